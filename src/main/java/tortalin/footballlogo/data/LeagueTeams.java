/*
 * Keeps one shared LeagueTeams object as an in-memory store of per-league data. Team lists are
 * built on demand: getTeams asks loadTeams to turn a league's team enum into a shuffled list of
 * TeamInfo on the first request, then keeps returning that same list, and setTeams can swap or
 * clear it. Schedules and top scorers are never built here; they stay null until setSchedule or
 * setTopScorers stores a list. cacheList sorts a list of RankedTeam with RankedTeamComparator and
 * files it under a name that getCachedList later looks up. All data lives only in fields, so it
 * lasts as long as the loaded class.
 */
package tortalin.footballlogo.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tortalin.footballlogo.R;
import tortalin.footballlogo.teams.ArgentinaBadge;
import tortalin.footballlogo.teams.BrazilBadge;
import tortalin.footballlogo.teams.ChineseTeam;
import tortalin.footballlogo.teams.DutchTeam;
import tortalin.footballlogo.teams.EnglishTeam;
import tortalin.footballlogo.teams.FrenchTeam;
import tortalin.footballlogo.teams.GermanTeam;
import tortalin.footballlogo.teams.ItalianTeam;
import tortalin.footballlogo.teams.JapaneseClub;
import tortalin.footballlogo.teams.KoreanClub;
import tortalin.footballlogo.teams.League;
import tortalin.footballlogo.teams.MlsBadge;
import tortalin.footballlogo.teams.NbaTeam;
import tortalin.footballlogo.teams.PortugueseClub;
import tortalin.footballlogo.teams.RussiaTeam;
import tortalin.footballlogo.teams.ScotlandTeam;
import tortalin.footballlogo.teams.SpainTeam;

/**
 * Process-wide holder of per-league team lists, schedules, top scorers and named cached lists.
 * Only the newest APK URL accessors hold the instance lock; every other field is read and
 * written without it.
 */
public class LeagueTeams
{
    /**
     * Set once by the static block and never reassigned, so getInstance always returns this same
     * object.
     */
    private static LeagueTeams instance;
    /**
     * The sixteen team list fields start null. getTeams fills one on first request and setTeams
     * can overwrite it. While a field is null, the next getTeams call builds and shuffles a new
     * list for it.
     */
    private List premierLeagueTeams;
    private List laLigaTeams;
    private List bundesligaTeams;
    private List serieATeams;
    private List ligue1Teams;
    private List primeiraLigaTeams;
    private List eredivisieTeams;
    /**
     * Field names do not always match the League constant: this one belongs to
     * SCOTTISH_PREMIER_LEAGUE, brasileiraoTeams to CAMPEONATO_BRASILEIRO_SERIE_A and
     * argentinaTeams to ASOCIACION_DE_FUTBOL_ARGENTINO.
     */
    private List scottishPremiershipTeams;
    private List brasileiraoTeams;
    private List argentinaTeams;
    private List mlsTeams;
    private List russianPremierTeams;
    private List jLeagueTeams;
    private List chineseSuperLeagueTeams;
    private List kLeagueTeams;
    private List nbaTeams;
    /**
     * Schedule fields exist for nine leagues only. Nothing in this class builds them; each stays
     * null until setSchedule stores a list, and getSchedule passes that null straight to the
     * caller.
     */
    private List premierLeagueSchedule;
    private List laLigaSchedule;
    private List bundesligaSchedule;
    private List serieASchedule;
    private List ligue1Schedule;
    private List jLeagueSchedule;
    private List chineseSuperLeagueSchedule;
    private List kLeagueSchedule;
    private List nbaSchedule;
    /**
     * Scorer fields exist for seven leagues, the schedule set minus K_LEAGUE_CLASSIC and NBA, and
     * are likewise filled only by setTopScorers.
     */
    private List premierLeagueScorers;
    private List laLigaScorers;
    private List bundesligaScorers;
    private List serieAScorers;
    private List ligue1Scorers;
    private List jLeagueScorers;
    private List chineseSuperLeagueScorers;

    /**
     * Name-to-list cache written by cacheList and read by getCachedList. Storing under a name
     * already in use replaces the earlier list, and a name never stored reads back as null.
     */
    private Map cachedLists;
    /**
     * Null until setNewestApkUrl runs; read and written only through the synchronized accessors.
     */
    private String newestApkUrl;

    /**
     * Runs when the class is loaded, so the single instance exists before any code can call
     * getInstance.
     */
    static
    {
        instance = new LeagueTeams();
    }

    /**
     * Private, so the static block is the only place an instance is made. Only the cache map is
     * created here; every list field stays null until a getter or setter fills it.
     */
    private LeagueTeams()
    {
        cachedLists = new HashMap();
    }

    /**
     * Builds a fresh list of TeamInfo for one league by walking that league's enum and skipping
     * its INVALID entry. Each team carries the given defaultStanding. A league with no case here
     * yields an empty list.
     */
    public static ArrayList loadTeams(League league, Context ctx, String defaultStanding)
    {
        ArrayList teams;

        teams = new ArrayList();

        // Each case walks a different enum, and the enums name their getters differently (getName
        // or getLocalizedName; getLogoFileName, getLogoFile, getImageFile or getFileName). A new
        // league therefore needs its own case with the right calls, and every name getter takes
        // ctx.
        switch (league)
        {
            case PREMIER_LEAGUE:
                for (EnglishTeam team : EnglishTeam.values())
                {
                    if (team == EnglishTeam.INVALID)
                    {
                        continue;
                    }

                    // TeamInfo receives the display name, logo file, URL info and starting
                    // standing in that order, and every other case keeps the same argument order.
                    teams.add(new TeamInfo(team.getName(ctx), team.getLogoFileName(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case LA_LIGA:
                for (SpainTeam team : SpainTeam.values())
                {
                    if (team == SpainTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case BUNDES_LIGA:
                for (GermanTeam team : GermanTeam.values())
                {
                    if (team == GermanTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getImageFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case SERIE_A:
                for (ItalianTeam team : ItalianTeam.values())
                {
                    if (team == ItalianTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getImageFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case LIGUE_1:
                for (FrenchTeam team : FrenchTeam.values())
                {
                    if (team == FrenchTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getName(ctx), team.getLogoFileName(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case PRIMEIRA_LIGA:
                for (PortugueseClub team : PortugueseClub.values())
                {
                    if (team == PortugueseClub.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case EREDIVISIE:
                for (DutchTeam team : DutchTeam.values())
                {
                    if (team == DutchTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getImageFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case SCOTTISH_PREMIER_LEAGUE:
                for (ScotlandTeam team : ScotlandTeam.values())
                {
                    if (team == ScotlandTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case CAMPEONATO_BRASILEIRO_SERIE_A:
                for (BrazilBadge team : BrazilBadge.values())
                {
                    if (team == BrazilBadge.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getName(ctx), team.getFileName(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case ASOCIACION_DE_FUTBOL_ARGENTINO:
                for (ArgentinaBadge team : ArgentinaBadge.values())
                {
                    if (team == ArgentinaBadge.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getName(ctx), team.getFileName(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case MAJOR_LEAGUE_SOCCER:
                for (MlsBadge team : MlsBadge.values())
                {
                    if (team == MlsBadge.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getName(ctx), team.getFileName(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case RUSSIAN_PREMIER_LEAGUE:
                for (RussiaTeam team : RussiaTeam.values())
                {
                    if (team == RussiaTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case J_LEAGUE_DIVISION_1:
                for (JapaneseClub team : JapaneseClub.values())
                {
                    if (team == JapaneseClub.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case CHINESE_SUPER_LEAGUE:
                for (ChineseTeam team : ChineseTeam.values())
                {
                    if (team == ChineseTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getName(ctx), team.getLogoFileName(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case K_LEAGUE_CLASSIC:
                for (KoreanClub team : KoreanClub.values())
                {
                    if (team == KoreanClub.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;

            case NBA:
                for (NbaTeam team : NbaTeam.values())
                {
                    if (team == NbaTeam.INVALID)
                    {
                        continue;
                    }

                    teams.add(new TeamInfo(team.getLocalizedName(ctx), team.getLogoFile(), team.getUrlInfo(), defaultStanding));
                }

                break;
        }

        // Shuffling makes each build come out in a different order. Because getTeams keeps the
        // first build, a league's order then stays fixed for the rest of the process unless
        // setTeams replaces or clears the list.
        Collections.shuffle(teams);

        return teams;
    }

    /**
     * Never null, because the static block creates the instance when the class loads.
     */
    public static LeagueTeams getInstance()
    {
        return instance;
    }

    /**
     * Gives the stored list for the league, building it through loadTeams on first use. The same
     * List object comes back on every later call, so a change one caller makes to it, such as a
     * sort, is seen by every other caller.
     */
    public List getTeams(Context ctx, League league)
    {
        List ret;
        String defaultStanding;

        // The starting standing for new teams comes from a string resource. It is read on each
        // call, though it is only used when a list must be built.
        defaultStanding = ctx.getResources().getString(R.string.defaultSortKey);

        switch (league)
        {
            case PREMIER_LEAGUE:
                // A null field means the list was never built or was cleared with setTeams(league,
                // null); either way a fresh shuffled list is built and kept.
                if (premierLeagueTeams == null)
                {
                    // The league is passed as a constant rather than the parameter. It must name
                    // the same league as the case, or the wrong teams get cached under this field.
                    premierLeagueTeams = loadTeams(League.PREMIER_LEAGUE, ctx, defaultStanding);
                }

                ret = premierLeagueTeams;
                break;

            case LA_LIGA:
                if (laLigaTeams == null)
                {
                    laLigaTeams = loadTeams(League.LA_LIGA, ctx, defaultStanding);
                }

                ret = laLigaTeams;
                break;

            case BUNDES_LIGA:
                if (bundesligaTeams == null)
                {
                    bundesligaTeams = loadTeams(League.BUNDES_LIGA, ctx, defaultStanding);
                }

                ret = bundesligaTeams;
                break;

            case SERIE_A:
                if (serieATeams == null)
                {
                    serieATeams = loadTeams(League.SERIE_A, ctx, defaultStanding);
                }

                ret = serieATeams;
                break;

            case LIGUE_1:
                if (ligue1Teams == null)
                {
                    ligue1Teams = loadTeams(League.LIGUE_1, ctx, defaultStanding);
                }

                ret = ligue1Teams;
                break;

            case PRIMEIRA_LIGA:
                if (primeiraLigaTeams == null)
                {
                    primeiraLigaTeams = loadTeams(League.PRIMEIRA_LIGA, ctx, defaultStanding);
                }

                ret = primeiraLigaTeams;
                break;

            case EREDIVISIE:
                if (eredivisieTeams == null)
                {
                    eredivisieTeams = loadTeams(League.EREDIVISIE, ctx, defaultStanding);
                }

                ret = eredivisieTeams;
                break;

            case SCOTTISH_PREMIER_LEAGUE:
                if (scottishPremiershipTeams == null)
                {
                    scottishPremiershipTeams = loadTeams(League.SCOTTISH_PREMIER_LEAGUE, ctx, defaultStanding);
                }

                ret = scottishPremiershipTeams;
                break;

            case CAMPEONATO_BRASILEIRO_SERIE_A:
                if (brasileiraoTeams == null)
                {
                    brasileiraoTeams = loadTeams(League.CAMPEONATO_BRASILEIRO_SERIE_A, ctx, defaultStanding);
                }

                ret = brasileiraoTeams;
                break;

            case ASOCIACION_DE_FUTBOL_ARGENTINO:
                if (argentinaTeams == null)
                {
                    argentinaTeams = loadTeams(League.ASOCIACION_DE_FUTBOL_ARGENTINO, ctx, defaultStanding);
                }

                ret = argentinaTeams;
                break;

            case MAJOR_LEAGUE_SOCCER:
                if (mlsTeams == null)
                {
                    mlsTeams = loadTeams(League.MAJOR_LEAGUE_SOCCER, ctx, defaultStanding);
                }

                ret = mlsTeams;
                break;

            case RUSSIAN_PREMIER_LEAGUE:
                if (russianPremierTeams == null)
                {
                    russianPremierTeams = loadTeams(League.RUSSIAN_PREMIER_LEAGUE, ctx, defaultStanding);
                }

                ret = russianPremierTeams;
                break;

            case J_LEAGUE_DIVISION_1:
                if (jLeagueTeams == null)
                {
                    jLeagueTeams = loadTeams(League.J_LEAGUE_DIVISION_1, ctx, defaultStanding);
                }

                ret = jLeagueTeams;
                break;

            case CHINESE_SUPER_LEAGUE:
                if (chineseSuperLeagueTeams == null)
                {
                    chineseSuperLeagueTeams = loadTeams(League.CHINESE_SUPER_LEAGUE, ctx, defaultStanding);
                }

                ret = chineseSuperLeagueTeams;
                break;

            case K_LEAGUE_CLASSIC:
                if (kLeagueTeams == null)
                {
                    kLeagueTeams = loadTeams(League.K_LEAGUE_CLASSIC, ctx, defaultStanding);
                }

                ret = kLeagueTeams;
                break;

            case NBA:
                if (nbaTeams == null)
                {
                    nbaTeams = loadTeams(League.NBA, ctx, defaultStanding);
                }

                ret = nbaTeams;
                break;

            // Reached only by a League constant without a case above. That league gets a new empty
            // list each time, which is never stored, so anything added to it is lost.
            default:
                ret = new ArrayList();
                break;
        }

        return ret;
    }

    /**
     * Returns null for a listed league until setSchedule has stored a list for it. Leagues with no
     * schedule field get a new empty list instead.
     */
    public List getSchedule(League league)
    {
        List ret;

        switch (league)
        {
            case PREMIER_LEAGUE:
                ret = premierLeagueSchedule;
                break;

            case LA_LIGA:
                ret = laLigaSchedule;
                break;

            case BUNDES_LIGA:
                ret = bundesligaSchedule;
                break;

            case SERIE_A:
                ret = serieASchedule;
                break;

            case LIGUE_1:
                ret = ligue1Schedule;
                break;

            case J_LEAGUE_DIVISION_1:
                ret = jLeagueSchedule;
                break;

            case CHINESE_SUPER_LEAGUE:
                ret = chineseSuperLeagueSchedule;
                break;

            case K_LEAGUE_CLASSIC:
                ret = kLeagueSchedule;
                break;

            case NBA:
                ret = nbaSchedule;
                break;

            // Unlike the listed leagues, this branch never returns null. It returns a new empty
            // list that is not stored, so items added to it disappear.
            default:
                ret = new ArrayList();
                break;
        }

        return ret;
    }

    /**
     * Guarded by the same lock as getNewestApkUrl, so a reader sees the latest URL written here.
     */
    public synchronized void setNewestApkUrl(String url)
    {
        newestApkUrl = url;
    }

    /**
     * Sorts the given list in place before storing it, so the caller's own list is reordered, and
     * every element must be a RankedTeam or the sort throws ClassCastException. The map keeps that
     * same list object, so later changes to it show through getCachedList. Example: ranks 2, -1
     * and 1 come out as 1, 2, then the unranked team.
     */
    public void cacheList(String name, List list)
    {
        Collections.sort(list, new RankedTeamComparator(this));

        cachedLists.put(name, list);
    }

    /**
     * Stores the list as given, without loadTeams or shuffling, and getTeams then returns it as
     * is. Passing null clears the league so the next getTeams builds a fresh list. Its sixteen
     * cases match getTeams, and a league without a case is ignored.
     */
    public void setTeams(League league, List list)
    {
        switch (league)
        {
            case PREMIER_LEAGUE:
                // The field holds the caller's own list object, so later changes the caller makes
                // show up through getTeams.
                premierLeagueTeams = list;
                break;

            case LA_LIGA:
                laLigaTeams = list;
                break;

            case BUNDES_LIGA:
                bundesligaTeams = list;
                break;

            case SERIE_A:
                serieATeams = list;
                break;

            case LIGUE_1:
                ligue1Teams = list;
                break;

            case PRIMEIRA_LIGA:
                primeiraLigaTeams = list;
                break;

            case EREDIVISIE:
                eredivisieTeams = list;
                break;

            case SCOTTISH_PREMIER_LEAGUE:
                scottishPremiershipTeams = list;
                break;

            case CAMPEONATO_BRASILEIRO_SERIE_A:
                brasileiraoTeams = list;
                break;

            case ASOCIACION_DE_FUTBOL_ARGENTINO:
                argentinaTeams = list;
                break;

            case MAJOR_LEAGUE_SOCCER:
                mlsTeams = list;
                break;

            case RUSSIAN_PREMIER_LEAGUE:
                russianPremierTeams = list;
                break;

            case J_LEAGUE_DIVISION_1:
                jLeagueTeams = list;
                break;

            case CHINESE_SUPER_LEAGUE:
                chineseSuperLeagueTeams = list;
                break;

            case K_LEAGUE_CLASSIC:
                kLeagueTeams = list;
                break;

            case NBA:
                nbaTeams = list;
                break;
        }
    }

    /**
     * Returns null until setNewestApkUrl has run.
     */
    public synchronized String getNewestApkUrl()
    {
        return newestApkUrl;
    }

    /**
     * Returns the list last stored under name by cacheList, already sorted, or null if that name
     * was never cached. The cast holds because cacheList is the only writer of the map.
     */
    public List getCachedList(String name)
    {
        return (List)cachedLists.get(name);
    }

    /**
     * Like getSchedule, this gives null for a listed league until setTopScorers is called, and a
     * new empty list for leagues without a scorers field.
     */
    public List getTopScorers(League league)
    {
        List ret;

        switch (league)
        {
            case PREMIER_LEAGUE:
                ret = premierLeagueScorers;
                break;

            case LA_LIGA:
                ret = laLigaScorers;
                break;

            case BUNDES_LIGA:
                ret = bundesligaScorers;
                break;

            case SERIE_A:
                ret = serieAScorers;
                break;

            case LIGUE_1:
                ret = ligue1Scorers;
                break;

            case J_LEAGUE_DIVISION_1:
                ret = jLeagueScorers;
                break;

            case CHINESE_SUPER_LEAGUE:
                ret = chineseSuperLeagueScorers;
                break;

            // A new, unstored list per call, so a caller that adds to it changes nothing here.
            default:
                ret = new ArrayList();
                break;
        }

        return ret;
    }

    /**
     * Only the leagues with a schedule field are stored. A list for any other league is dropped
     * silently.
     */
    public void setSchedule(League league, List list)
    {
        // These nine cases must stay in step with getSchedule. A league added to only one of the
        // two switches would either lose its stored list or always read as empty.
        switch (league)
        {
            case PREMIER_LEAGUE:
                // Storing null puts the league back to unset, which getSchedule then reports as
                // null.
                premierLeagueSchedule = list;
                break;

            case LA_LIGA:
                laLigaSchedule = list;
                break;

            case BUNDES_LIGA:
                bundesligaSchedule = list;
                break;

            case SERIE_A:
                serieASchedule = list;
                break;

            case LIGUE_1:
                ligue1Schedule = list;
                break;

            case J_LEAGUE_DIVISION_1:
                jLeagueSchedule = list;
                break;

            case CHINESE_SUPER_LEAGUE:
                chineseSuperLeagueSchedule = list;
                break;

            case K_LEAGUE_CLASSIC:
                kLeagueSchedule = list;
                break;

            case NBA:
                nbaSchedule = list;
                break;
        }
    }

    /**
     * Only the leagues with a scorers field are stored. A list for any other league is dropped
     * silently.
     */
    public void setTopScorers(League league, List list)
    {
        // These seven cases must match getTopScorers in the same way. A league present in only one
        // switch either drops its list or never shows it.
        switch (league)
        {
            case PREMIER_LEAGUE:
                // Storing null returns the league to the unset state that getTopScorers reports as
                // null.
                premierLeagueScorers = list;
                break;

            case LA_LIGA:
                laLigaScorers = list;
                break;

            case BUNDES_LIGA:
                bundesligaScorers = list;
                break;

            case SERIE_A:
                serieAScorers = list;
                break;

            case LIGUE_1:
                ligue1Scorers = list;
                break;

            case J_LEAGUE_DIVISION_1:
                jLeagueScorers = list;
                break;

            case CHINESE_SUPER_LEAGUE:
                chineseSuperLeagueScorers = list;
                break;
        }
    }
}
