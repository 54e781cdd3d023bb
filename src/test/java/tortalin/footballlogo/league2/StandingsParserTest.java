/*
 * Feeds generated standings pages to the three parser families. Each parser must return every team
 * with an English name, a logo file and a standing line, or an empty list when any name is
 * unknown, a row is missing or a number cannot be read. The page builders derive each row's
 * numbers from its index, so the expected standing lines can be worked out by hand.
 */
package tortalin.footballlogo.league2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tortalin.footballlogo.data.TeamInfo;

/** The three standings parser families on hand-made pages: a full table, an unknown team name, a short table. */
@RunWith(RobolectricTestRunner.class)
public class StandingsParserTest {
    /**
     * Source names in table order; each must be known to the parser, since a single unknown name
     * empties the whole result.
     */
    public static final String[] PREMIER = {"曼联", "切尔西", "曼城", "埃弗顿", "西布朗维奇", "托特纳姆热刺", "阿森纳",
            "富勒姆", "西汉姆联", "纽卡斯尔", "斯旺西城", "利物浦", "水晶宫", "诺维奇城", "斯托克城", "桑德兰", "阿斯顿维拉",
            "卡迪夫城", "胡尔城", "南安普顿"};
    public static final String[] SCOTTISH = {"Celtic", "Hibernian", "Aberdeen", "Inverness Caledonian Thistle",
            "Kilmarnock", "St. Johnstone", "Motherwell", "Dundee United", "Ross County", "Heart of Midlothian",
            "St. Mirren", "Partick Thistle"};
    public static final String[] NBA = {"亚特兰大老鹰", "波士顿凯尔特人", "布鲁克林篮网", "夏洛特山猫", "芝加哥公牛",
            "克利夫兰骑士", "底特律活塞", "印第安纳步行者", "迈阿密热火", "密尔沃基雄鹿", "纽约尼克斯", "奥兰多魔术", "费城76人",
            "多伦多猛龙", "华盛顿奇才", "达拉斯小牛", "丹佛掘金", "金州勇士", "休斯顿火箭", "洛杉矶快船", "洛杉矶湖人",
            "孟菲斯灰熊", "明尼苏达森林狼", "新奥尔良鹈鹕", "俄克拉荷马城雷霆", "菲尼克斯太阳", "波特兰开拓者", "萨克拉门托国王",
            "圣安东尼奥马刺", "犹他爵士"};

    /** A hupu table (TableRowParser): rank, team, played, won, drawn, lost, for, against, difference, points. */
    public static String hupuPage(String... names) {
        StringBuilder page = new StringBuilder("<table>\n");
        for (int i = 0; i < names.length; i++) {
            // Row i holds rank i + 1, won 30 - i, lost 6 + i, scored 70 - i, conceded 20 + i and
            // points 92 - 3i, with 38 played and 2 drawn. For i = 19 that is 11 won, 25 lost, 51
            // scored, 39 conceded and 35 points.
            page.append(String.format("<tr class=\"trbg%d\">\n<td>%d</td>\n<td><a href=\"/t/%d\">%s</a></td>\n"
                    + "<td>38</td><td>%d</td><td>2</td><td>%d</td><td>%d</td><td>%d</td><td>+0</td>\n<td>%d</td>\n</tr>\n",
                    i % 2, i + 1, i, names[i], 30 - i, 6 + i, 70 - i, 20 + i, 92 - 3 * i));
        }
        return page + "</table>";
    }

    /** A table whose rows carry data-filter and classed cells (FilterTableParser). */
    public static String filterPage(String... names) {
        StringBuilder page = new StringBuilder("<table>\n");
        for (int i = 0; i < names.length; i++) {
            // Row i holds won 20 - i, lost 2 + i, scored 40 - i and points 61 - 3i, with one draw
            // and nine conceded. Team names carry spaces inside the link, which the parser has to
            // trim.
            page.append(String.format("<tr data-filter=\"all\">\n<td class=\"rnk\">%d</td>\n<td class=\"team\">\n"
                    + "<a href=\"/t/%d\"> %s </a></td>\n<td class=\"wi\">%d</td><td class=\"dr\">1</td>"
                    + "<td class=\"lo\">%d</td><td class=\"gf\">%d</td><td class=\"ga\">9</td><td class=\"pts\">%d</td></tr>\n",
                    i + 1, i, names[i], 20 - i, 2 + i, 40 - i, 61 - 3 * i));
        }
        return page + "</table>";
    }

    /** The NBA standings table (NbaRankingParser): rank, team, won, lost, six cells, points for and against a game. */
    public static String nbaPage(String... names) {
        StringBuilder page = new StringBuilder("<table>\n");
        for (int i = 0; i < names.length; i++) {
            // Ranks run from 1 to 15 twice through i % 15 + 1, one run per conference. Won is 60 -
            // i, lost 22 + i, and points for are 10x.5 with x = i % 10, so i = 15 gives rank 1, 45
            // won, 37 lost and 105.5.
            page.append(String.format("<tr><td class=\"ranking\"><em>%d</em></td>\n<td class=\"name\"><a href=\"/t\">%s</a></td>\n"
                    + "<td>%d</td>\n<td>%d</td>\n<td>.6</td><td>0</td><td>1</td><td>2</td><td>3</td><td>4</td>\n"
                    + "<td>10%d.5</td>\n<td>98.0</td></tr>\n", i % 15 + 1, names[i], 60 - i, 22 + i, i % 10));
        }
        return page + "</table>";
    }

    private static List<TeamInfo> load(LeagueTableBase parser, String page) {
        return parser.load(RuntimeEnvironment.getApplication(), page);
    }

    private static String[] with(String[] names, int index, String name) {
        // Clones first, so the shared static name arrays are never changed.
        String[] copy = names.clone();
        copy[index] = name;
        return copy;
    }

    @Test
    public void tableRowParserReadsTheWholeHupuTableOrNothing() {
        List<TeamInfo> table = load(new PremierLeagueTable(), hupuPage(PREMIER));
        assertEquals(20, table.size());
        assertEquals("Manchester United", table.get(0).name);
        assertEquals("england_manchester_united.png", table.get(0).logoPath);
        // Rank 1 ends with a zone label and rank 20 with the relegation label; the numbers follow
        // hupuPage's formulas.
        assertEquals("排名:1，30胜2平6负，进70球失20球，积92分，欧冠", table.get(0).standing);
        assertEquals("Southampton", table.get(19).name);
        assertEquals("排名:20，11胜2平25负，进51球失39球，积35分，降级区", table.get(19).standing);

        // Each of these empties the whole result: a trailing space that makes one name unknown,
        // nineteen rows instead of twenty, or a played count of 9999999999, beyond int range, in
        // every row.
        assertTrue(load(new PremierLeagueTable(), hupuPage(with(PREMIER, 7, "富勒姆 "))).isEmpty());
        assertTrue(load(new PremierLeagueTable(), hupuPage(Arrays.copyOf(PREMIER, 19))).isEmpty());
        assertTrue(load(new PremierLeagueTable(), hupuPage(PREMIER).replace("<td>38</td>", "<td>9999999999</td>")).isEmpty());
    }

    @Test
    public void filterTableParserReadsTheWholeTableOrNothing() {
        List<TeamInfo> table = load(new ScottishPremiershipTable(), filterPage(SCOTTISH));
        assertEquals(12, table.size());
        assertEquals("Celtic", table.get(0).name);
        assertEquals("scotland_celtic.png", table.get(0).logoPath);
        assertEquals("排名:1，20胜1平2负，进40球失9球，积61分，欧冠资格赛", table.get(0).standing);
        // Rank 10 carries a points-deduction note instead of a zone label.
        assertEquals("排名:10，11胜1平11负，进31球失9球，积34分(因托管被扣15分)", table.get(9).standing);
        assertEquals("Partick Thistle", table.get(11).name);
        // a page that lists the table twice is read from its second copy
        assertEquals("Celtic", load(new ScottishPremiershipTable(), filterPage(SCOTTISH) + filterPage(SCOTTISH)).get(0).name);

        // "Inverness CT" is not a name the parser knows, and eleven rows are one short, so both
        // give nothing.
        assertTrue(load(new ScottishPremiershipTable(), filterPage(with(SCOTTISH, 3, "Inverness CT"))).isEmpty());
        assertTrue(load(new ScottishPremiershipTable(), filterPage(Arrays.copyOf(SCOTTISH, 11))).isEmpty());
        // the Argentine table is built from the first twenty rows of a longer page
        assertEquals(20, load(new ArgentinaTeamListBuilder(), filterPage("Lanús", "Vélez Sársfield", "Newell's Old Boys",
                "Racing Club", "Atletico Belgrano", "Boca Juniors", "Estudiantes (La Plata)", "River Plate", "Colón (Santa Fe)",
                "San Lorenzo", "Arsenal", "All Boys", "Argentinos Juniors", "Godoy Cruz", "Rosario Central", "Atlético Rafaela",
                "Quilmes", "Gimnasia (La Plata)", "Tigre", "Olimpo", "Banfield")).size());
    }

    @Test
    public void nbaRankingParserReadsBothConferencesOrNothing() {
        List<TeamInfo> table = load(new NbaRankingParser(), nbaPage(NBA));
        assertEquals(30, table.size());
        assertEquals("Atlanta Hawks", table.get(0).name);
        assertEquals("nba_atlanta_hawks.png", table.get(0).logoPath);
        assertEquals("排名:1(东部)，60胜22负，场均得100.5分，失98.0分，季后赛资格", table.get(0).standing);
        // Rank 9 gets no playoff label while rank 1 of each conference does; index 15 starts the
        // western conference.
        assertEquals("排名:9(东部)，52胜30负，场均得108.5分，失98.0分", table.get(8).standing);
        assertEquals("排名:1(西部)，45胜37负，场均得105.5分，失98.0分，季后赛资格", table.get(15).standing);
        assertEquals("Utah Jazz", table.get(29).name);

        // An extra character on one team name makes it unknown, and 29 rows are one short; either
        // empties the result.
        assertTrue(load(new NbaRankingParser(), nbaPage(with(NBA, 20, "洛杉矶湖人队"))).isEmpty());
        assertTrue(load(new NbaRankingParser(), nbaPage(Arrays.copyOf(NBA, 29))).isEmpty());
    }
}
