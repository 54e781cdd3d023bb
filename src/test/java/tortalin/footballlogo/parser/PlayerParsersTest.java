/*
 * Checks three player-list parsers against small hand-built HTML snippets. Each helper builds one
 * row in the layout its parser reads, and each test joins rows and loads them. Every resulting
 * RankedTeam is flattened into one string and compared.
 */
package tortalin.footballlogo.parser;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tortalin.footballlogo.data.RankedTeam;

@RunWith(RobolectricTestRunner.class)
public class PlayerParsersTest {

    /**
     * Joins the fields under test with slashes, so one assertion shows every field at once. The
     * url itself holds slashes, so "9/吉鲁/前锋//p/1/UTF-8" reads as rank 9, url "/p/1" and encoding
     * UTF-8.
     */
    private static void assertPlayer(String expected, RankedTeam p) {
        assertEquals(expected, p.getRankText() + "/" + p.name + "/" + p.position + "/" + p.url.url + "/" + p.url.getEncoding());
    }

    /**
     * One row holds the number cell, the linked name, three filler cells and then the position in
     * the sixth cell.
     */
    private static String ranking(String number) {
        return "<tr class=\"r\"><td>" + number + "</td>\n<td><a href=\"/p/1\" title=\"t\">吉鲁</a></td>"
                + "<td>a</td><td>b</td><td>c</td>\n<td>前锋</td></tr>\n";
    }

    @Test
    public void rankingParserReadsNumberNameAndPosition() {
        List<RankedTeam> list = new RankingParser().load(ranking("9") + ranking("10"));
        assertEquals(2, list.size());
        // The relative href is kept as written, with no host put in front, and the encoding is
        // UTF-8.
        assertPlayer("9/吉鲁/前锋//p/1/UTF-8", list.get(0));
        // A second row numbered 99999 empties the whole result, so the good row before it is lost
        // too.
        assertEquals(0, new RankingParser().load(ranking("9") + ranking("99999")).size());
    }

    private static String goal(String number) {
        return "<td class=\"jersey_number\">" + number + "</td>\n<td><a href=\"/en/people/1\">Tadic</a></td>\n"
                + "<td class=\"pos\">Midfielder</td>";
    }

    @Test
    public void goalPlayerParserKeepsPlayersWithoutANumber() {
        List<RankedTeam> list = new GoalPlayerParser().load(goal("10") + goal("-"));
        assertEquals(2, list.size());
        // Unlike RankingParser, this parser puts the goal.com host in front of the relative href.
        assertPlayer("10/Tadic/Midfielder/http://www.goal.com/en/people/1/UTF-8", list.get(0));
        // A "-" jersey number does not drop the row; the player is kept and reported as unranked.
        assertEquals(true, list.get(1).isUnranked());
    }

    private static String qq(String href) {
        return "<tr class=\"a\">\n<td>5</td>\n<td>\n<a target=\"_blank\" href=\"" + href + "\">郜林</a>\n</td>\n<td>前锋</td>";
    }

    @Test
    public void qqRankingParserSkipsLinksOutsideTheSite() {
        List<RankedTeam> list = new QqRankingParser().load(qq("../player/5.htm") + qq("http://x/6.htm"));
        // The link to another host is dropped on its own, while the row before it survives.
        assertEquals(1, list.size());
        // "../player/5.htm" resolves against the csldata host, and the encoding for this site is
        // GBK.
        assertPlayer("5/郜林/前锋/http://csldata.sports.qq.com/player/5.htm/GBK", list.get(0));
    }
}
