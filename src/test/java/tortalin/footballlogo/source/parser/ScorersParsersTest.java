/*
 * Checks three top-scorer parsers, each against rows in its own page layout. Each LeagueEntry is
 * flattened to player/club/goals/has-penalties/penalties for comparison. The lists are used as raw
 * types, so assertScorer casts each element.
 */
package tortalin.footballlogo.source.parser;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tortalin.footballlogo.data.LeagueEntry;

@RunWith(RobolectricTestRunner.class)
public class ScorersParsersTest {

    /**
     * An element that is not a LeagueEntry fails here with a ClassCastException, not with an
     * assertion message.
     */
    private static void assertScorer(String expected, Object entry) {
        LeagueEntry e = (LeagueEntry) entry;
        assertEquals(expected, e.player + "/" + e.club + "/" + e.score.goals + "/" + e.score.hasPenalties() + "/" + e.score.penalties);
    }

    /**
     * Player link, club link, two number cells that are not read, then goals and penalties.
     */
    private static String table(String goals, String penalties) {
        return "<td><a href=\"/p\">P</a></td>\n<td><a href=\"/c\">C</a></td>\n<td>1</td>\n<td>30</td>\n<td>"
                + goals + "</td>\n<td>" + penalties + "</td>\n";
    }

    @Test
    public void leagueTableParserReadsGoalsAndPenalties() {
        List list = new LeagueTableParser().load(table("21", "3") + table("9", "0"));
        assertEquals(2, list.size());
        assertScorer("P/C/21/true/3", list.get(0));
        // A penalty count of 0 reads as having no penalties.
        assertScorer("P/C/9/false/0", list.get(1));
        // The "-" goal count drops only its own row.
        assertEquals(1, new LeagueTableParser().load(table("21", "3") + table("-", "0")).size());
    }

    private static String rank(String goals) {
        // Spaces and newlines around the links are allowed, and there is no penalties cell.
        return "<td>\n <a href=\"/p\">P</a>\n</td>\n<td> <a href=\"/c\">C</a> </td><td>" + goals + "</td>";
    }

    @Test
    public void teamRankParserReadsGoalsWithoutPenalties() {
        List list = new TeamRankParser().load(rank("12") + rank("7"));
        assertEquals(2, list.size());
        // With no penalties column, hasPenalties is false and the count is 0.
        assertScorer("P/C/12/false/0", list.get(0));
        // A goal count of 40000 empties the whole list, unlike LeagueTableParser, which keeps the
        // good row.
        assertEquals(0, new TeamRankParser().load(rank("12") + rank("40000")).size());
    }

    private static String row(String cls, String goals, String penalties) {
        // The class value always ends in a space, and that class decides which rows are read.
        return "<tr class=\"" + cls + " \">\n<td>1</td><td><a href=\"/p\">P</a></td><td><a href=\"/c\">C</a></td>"
                + "<td>x</td><td>y</td><td>" + goals + "</td><td>" + penalties + "</td>";
    }

    @Test
    public void fixtureListParserReadsBothRowStyles() {
        // Rows with class "" and "ddtrbg" are read, while the row with class "other" is ignored.
        List list = new FixtureListParser().load(row("", "15", "2") + row("ddtrbg", "11", "0") + row("other", "1", "1"));
        assertEquals(2, list.size());
        assertScorer("P/C/15/true/2", list.get(0));
        assertScorer("P/C/11/false/0", list.get(1));
        // The empty goal cell drops only its own row.
        assertEquals(1, new FixtureListParser().load(row("", "15", "2") + row("", "", "0")).size());
    }
}
