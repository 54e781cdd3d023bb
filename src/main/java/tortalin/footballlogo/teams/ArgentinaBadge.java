/*
 * Lists the Argentine teams as enum constants, each tied to the PNG file name of its badge and,
 * through a switch in getName, to a string resource holding its display name. INVALID is a
 * placeholder with an empty file name and no resource. A new team needs both a file name here and
 * a case in getName, or its name comes back empty.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Badge file name defined
 */
public enum ArgentinaBadge{
    /**
     * Placeholder constant: its file name is empty and getName returns an empty string for it
     * without reading resources.
     */
    INVALID (""),
    GIMNASIA_LA_PLATA ("argentina_gimnasia_la_plata.png"),
    ARGENTINOS_JUNIORS ("argentina_argentinos_juniors.png"),
    BELGRANO ("argentina_belgrano.png"),
    BOCA_JUNIORS ("argentina_boca_juniors.png"),
    GODOY_CRUZ ("argentina_godoy_cruz.png"),
    RIVER_PLATE ("argentina_river_plate.png"),
    QUILMES ("argentina_quilmes.png"),
    RACING_CLUB ("argentina_racing_club.png"),
    CA_COLON_DE_SANTA_FE ("argentina_ca_colon_de_santa_fe.png"),
    LANUS ("argentina_lanus.png"),
    ESTUDIANTES_LA_PLATA ("argentina_estudiantes_la_plata.png"),
    ATLETICO_RAFAELA ("argentina_atletico_rafaela.png"),
    NEWELLS_OLD_BOYS ("argentina_newells_old_boys.png"),
    ALL_BOYS ("argentina_all_boys.png"),
    VELEZ_SARSFIELD ("argentina_velez_sarsfield.png"),
    ARSENAL_DE_SARANDI ("argentina_arsenal_de_sarandi.png"),
    ROSARIO_CENTRAL ("argentina_rosario_central.png"),
    SAN_LORENZO ("argentina_san_lorenzo.png"),
    OLIMPO ("argentina_olimpo.png"),
    TIGRE ("argentina_tigre.png");

    /**
     * Set once by the constructor and never reassigned, since the enum has no setter.
     */
    private String fileName;

    /**
     * Constructer to set file name
     * @param fileName
     */
    private ArgentinaBadge (String fileName) {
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
        // -1 marks "no resource"; any constant without a case below, which here is only INVALID,
        // keeps it and yields "".
        int id = -1;
        switch (this) {
            // Each resource name equals the file name without ".png", e.g. GIMNASIA_LA_PLATA maps
            // to argentina_gimnasia_la_plata in both places.
            case GIMNASIA_LA_PLATA:
                id = R.string.argentina_gimnasia_la_plata;
                break;
            case ARGENTINOS_JUNIORS:
                id = R.string.argentina_argentinos_juniors;
                break;
            case BELGRANO:
                id = R.string.argentina_belgrano;
                break;
            case BOCA_JUNIORS:
                id = R.string.argentina_boca_juniors;
                break;
            case GODOY_CRUZ:
                id = R.string.argentina_godoy_cruz;
                break;
            case RIVER_PLATE:
                id = R.string.argentina_river_plate;
                break;
            case QUILMES:
                id = R.string.argentina_quilmes;
                break;
            case RACING_CLUB:
                id = R.string.argentina_racing_club;
                break;
            case CA_COLON_DE_SANTA_FE:
                id = R.string.argentina_ca_colon_de_santa_fe;
                break;
            case LANUS:
                id = R.string.argentina_lanus;
                break;
            case ESTUDIANTES_LA_PLATA:
                id = R.string.argentina_estudiantes_la_plata;
                break;
            case ATLETICO_RAFAELA:
                id = R.string.argentina_atletico_rafaela;
                break;
            case NEWELLS_OLD_BOYS:
                id = R.string.argentina_newells_old_boys;
                break;
            case ALL_BOYS:
                id = R.string.argentina_all_boys;
                break;
            case VELEZ_SARSFIELD:
                id = R.string.argentina_velez_sarsfield;
                break;
            case ARSENAL_DE_SARANDI:
                id = R.string.argentina_arsenal_de_sarandi;
                break;
            case ROSARIO_CENTRAL:
                id = R.string.argentina_rosario_central;
                break;
            case SAN_LORENZO:
                id = R.string.argentina_san_lorenzo;
                break;
            case OLIMPO:
                id = R.string.argentina_olimpo;
                break;
            case TIGRE:
                id = R.string.argentina_tigre;
                break;
        }
        // The text is read through the given context's resources, so it follows the current locale
        // configuration of that context.
        return (id == -1) ? "" : context.getResources().getString(id);
    }

    /**
     * get badge file url
     * @return always null
     */
    public UrlInfo getUrlInfo() {

        // Callers must check for null before using the result, since no URL information is built
        // here.
        return null;
    }
}
