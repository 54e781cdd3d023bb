/*
 * Lists the Major League Soccer teams as enum constants, each bound to its badge PNG file name
 * and, through a switch in getName, to a string resource with its display name. INVALID is the
 * placeholder with an empty file name and no resource. A new team needs a constant with its file
 * name plus a case in getName, or its display name comes back empty.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Badge file name defined
 */
public enum MlsBadge{
    /**
     * Placeholder for no team; its empty file name and the missing case in getName make both
     * lookups return empty strings.
     */
    INVALID (""),
    FC_DALLAS ("america_fc_dallas.png"),
    PORTLAND_TIMBERS ("america_portland_timbers.png"),
    TORONTO_FC ("america_toronto_fc.png"),
    PHILADELPHIA_UNION ("america_philadelphia_union.png"),
    COLUMBUS_CREW ("america_columbus_crew.png"),
    DC_UNITED ("america_dc_united.png"),
    REAL_SALT_LAKE ("america_real_salt_lake.png"),
    COLORADO_RAPIDS ("america_colorado_rapids.png"),
    SPORTING_KANSAS_CITY ("america_sporting_kansas_city.png"),
    LA_GALAXY ("america_la_galaxy.png"),
    CHIVAS_USA ("america_chivas_usa.png"),
    MONTREAL_IMPACT ("america_montreal_impact.png"),
    NEW_YORK_RED_BULLS ("america_new_york_red_bulls.png"),
    SAN_JOSE_EARTHQUAKES ("america_san_jose_earthquakes.png"),
    VANCOUVER_WHITECAPS ("america_vancouver_whitecaps.png"),
    SEATTLE_SOUNDERS_FC ("america_seattle_sounders_fc.png"),
    NEW_ENGLAND_REVOLUTION ("america_new_england_revolution.png"),
    HOUSTON_DYNAMO ("america_houston_dynamo.png"),
    CHICAGO_FIRE ("america_chicago_fire.png");

    /**
     * Only the constructor assigns this, so each constant's file name is fixed for the life of the
     * process.
     */
    private String fileName;

    /**
     * Constructer to set file name
     * @param fileName
     */
    private MlsBadge (String fileName) {
        this.fileName = fileName;
    }

    /**
     * get badge file name
     * @return badge file name
     */
    public String getFileName () {
        return this.fileName;
    }

    /**
     * get team display name
     * @return team name, empty for INVALID
     */
    public String getName(Context context) {
        // -1 is the "no resource" marker; a constant with no case below, which here is only
        // INVALID, keeps it and yields "".
        int id = -1;
        switch (this) {
            // Resource names repeat the file names without ".png", including the "america_"
            // prefix, e.g. FC_DALLAS maps to america_fc_dallas.png and R.string.america_fc_dallas.
            case FC_DALLAS:
                id = R.string.america_fc_dallas;
                break;
            case PORTLAND_TIMBERS:
                id = R.string.america_portland_timbers;
                break;
            case TORONTO_FC:
                id = R.string.america_toronto_fc;
                break;
            case PHILADELPHIA_UNION:
                id = R.string.america_philadelphia_union;
                break;
            case COLUMBUS_CREW:
                id = R.string.america_columbus_crew;
                break;
            case DC_UNITED:
                id = R.string.america_dc_united;
                break;
            case REAL_SALT_LAKE:
                id = R.string.america_real_salt_lake;
                break;
            case COLORADO_RAPIDS:
                id = R.string.america_colorado_rapids;
                break;
            case SPORTING_KANSAS_CITY:
                id = R.string.america_sporting_kansas_city;
                break;
            case LA_GALAXY:
                id = R.string.america_la_galaxy;
                break;
            case CHIVAS_USA:
                id = R.string.america_chivas_usa;
                break;
            case MONTREAL_IMPACT:
                id = R.string.america_montreal_impact;
                break;
            case NEW_YORK_RED_BULLS:
                id = R.string.america_new_york_red_bulls;
                break;
            case SAN_JOSE_EARTHQUAKES:
                id = R.string.america_san_jose_earthquakes;
                break;
            case VANCOUVER_WHITECAPS:
                id = R.string.america_vancouver_whitecaps;
                break;
            case SEATTLE_SOUNDERS_FC:
                id = R.string.america_seattle_sounders_fc;
                break;
            case NEW_ENGLAND_REVOLUTION:
                id = R.string.america_new_england_revolution;
                break;
            case HOUSTON_DYNAMO:
                id = R.string.america_houston_dynamo;
                break;
            case CHICAGO_FIRE:
                id = R.string.america_chicago_fire;
                break;
        }
        // Looked up through the context's resources, so the text follows that context's current
        // locale configuration.
        return (id == -1) ? "" : context.getResources().getString(id);
    }

    /**
     * get badge file url
     * @return always null
     */
    public UrlInfo getUrlInfo() {

        // No URL information is produced, so any caller must check the result for null before
        // using it.
        return null;
    }
}
