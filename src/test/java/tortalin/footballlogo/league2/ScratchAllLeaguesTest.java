package tortalin.footballlogo.league2;

import static org.junit.Assert.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tortalin.footballlogo.league.*;
import tortalin.footballlogo.data.*;

@RunWith(RobolectricTestRunner.class)
public class ScratchAllLeaguesTest {
    @Test
    public void all() throws Exception {
        BaseLeagueInfo[] ls = {new PremierLeague(), new LaLiga(), new BundesLiga(), new SerieA(), new Ligue1(), new PrimeiraLiga(), new Eredivisie(), new ScottishPremierLeague(), new CampeonatoBrasileiroSerieA(), new AsociacionDeFutbolArgentino(), new MajorLeagueSoccer(), new RussianPremierLeague(), new JLeagueDivision1(), new ChineseSuperLeague(), new KLeagueClassic(), new NBA()};
        for (BaseLeagueInfo l : ls) {
            LeagueTableBase p = l.getStandingsParser();
            String src = new String(Files.readAllBytes(Paths.get("src/main/java/tortalin/footballlogo/league2/" + p.getClass().getSimpleName() + ".java")), "UTF-8");
            src = src.substring(src.indexOf("load"));
            Matcher m = Pattern.compile("(?:compareTo|indexOf)\\s*\\(\\s*\"([^\"]*)\"").matcher(src);
            List<String> names = new ArrayList<>();
            while (m.find()) if (!names.contains(m.group(1))) names.add(m.group(1));
            StringBuilder sb = new StringBuilder();
            int r = 1;
            for (String n : names) {
                if (p instanceof TableRowParser)
                    sb.append("<tr class=\"trbg1\"><td>" + r + "</td><td><a href=\"#\">" + n + "</a></td><td>38</td><td>" + r + "</td><td>2</td><td>3</td><td>40</td><td>30</td><td>+10</td><td>" + (90 - r) + "</td></tr>\n");
                else if (p instanceof FilterTableParser)
                    sb.append("<tr data-filter=\"x\"><td class=\"rnk\">" + r + "</td><td class=\"team\"><a href=\"#\"> " + n + " </a></td><td class=\"wi\">" + r + "</td><td class=\"dr\">2</td><td class=\"lo\">3</td><td class=\"gf\">40</td><td class=\"ga\">30</td><td class=\"pts\">" + (90 - r) + "</td></tr>\n");
                else
                    sb.append("<tr><td class=\"ranking\"><em>" + r + "</em></td>\n<td class=\"name\"><a href=\"#\">" + n + "</a></td>\n<td>" + r + "</td>\n<td>20</td><td>a</td><td>b</td><td>c</td><td>d</td><td>e</td><td>f</td>\n<td>101.5</td>\n<td>99.0</td></tr>\n");
                r++;
            }
            List res = p.load(RuntimeEnvironment.getApplication(), sb.toString());
            System.out.println(l.getClass().getSimpleName() + " names=" + names.size() + " parsed=" + res.size() + (res.isEmpty() ? "" : " first=" + ((TeamInfo) res.get(0)).name + " / " + ((TeamInfo) res.get(0)).foundedDate + " logo=" + ((TeamInfo) res.get(0)).logoPath));
        }
    }
}
