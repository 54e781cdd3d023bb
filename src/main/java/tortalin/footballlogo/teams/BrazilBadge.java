/*
 * Lists the Brazilian teams as enum constants, each bound to its badge PNG file name and, via a
 * switch in getName, to a string resource with its display name. INVALID stands for no team: an
 * empty file name and no resource. Adding a team requires a constant with a file name and a
 * matching case in getName.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Badge file name defined
 */
public enum BrazilBadge{
    /**
     * Placeholder for no team; getName skips the resource lookup for it and returns "".
     */
    INVALID (""),
    CRUZEIRO ("brasil_cruzeiro.png"),
    BOTAFOGO ("brasil_botafogo.png"),
    SAO_PAULO ("brasil_sao_paulo.png"),
    BAHIA ("brasil_bahia.png"),
    INTERNACIONAL_RS ("brasil_internacional_rs.png"),
    AA_PONTE_PRETA ("brasil_aa_ponte_preta.png"),
    FLAMENGO ("brasil_flamengo.png"),
    FLUMINENSE ("brasil_fluminense.png"),
    GREMIO ("brasil_gremio.png"),
    SANTOS ("brasil_santos.png"),
    VASCO_DA_GAMA ("brasil_vasco_da_gama.png"),
    CORINTHIANS ("brasil_corinthians.png"),
    CORITIBA_FC ("brasil_coritiba_fc.png"),
    ATLETICO_MINEIRO ("brasil_atletico_mineiro.png"),
    PORTUGUESA_DE_DESPORTOS ("brasil_portuguesa_de_desportos.png"),
    NAUTICO ("brasil_nautico.png"),
    VITORIA ("brasil_vitoria.png"),
    CRICIUMA ("brasil_criciuma.png"),
    ATLETICO_PR ("brasil_atletico_pr.png"),
    GOIAS ("brasil_goias.png");

    /**
     * Assigned only by the constructor, so each constant's file name is fixed.
     */
    private String fileName;

    /**
     * Constructer to set file name
     * @param fileName
     */
    private BrazilBadge (String fileName) {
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
        // Stays -1 for any constant without a case, currently only INVALID, which makes getName
        // return "".
        int id = -1;
        switch (this) {
            // File names and resource names share the "brasil_" prefix, e.g. CRUZEIRO uses
            // brasil_cruzeiro.png and R.string.brasil_cruzeiro.
            case CRUZEIRO:
                id = R.string.brasil_cruzeiro;
                break;
            case BOTAFOGO:
                id = R.string.brasil_botafogo;
                break;
            case SAO_PAULO:
                id = R.string.brasil_sao_paulo;
                break;
            case BAHIA:
                id = R.string.brasil_bahia;
                break;
            case INTERNACIONAL_RS:
                id = R.string.brasil_internacional_rs;
                break;
            case AA_PONTE_PRETA:
                id = R.string.brasil_aa_ponte_preta;
                break;
            case FLAMENGO:
                id = R.string.brasil_flamengo;
                break;
            case FLUMINENSE:
                id = R.string.brasil_fluminense;
                break;
            case GREMIO:
                id = R.string.brasil_gremio;
                break;
            case SANTOS:
                id = R.string.brasil_santos;
                break;
            case VASCO_DA_GAMA:
                id = R.string.brasil_vasco_da_gama;
                break;
            case CORINTHIANS:
                id = R.string.brasil_corinthians;
                break;
            case CORITIBA_FC:
                id = R.string.brasil_coritiba_fc;
                break;
            case ATLETICO_MINEIRO:
                id = R.string.brasil_atletico_mineiro;
                break;
            case PORTUGUESA_DE_DESPORTOS:
                id = R.string.brasil_portuguesa_de_desportos;
                break;
            case NAUTICO:
                id = R.string.brasil_nautico;
                break;
            case VITORIA:
                id = R.string.brasil_vitoria;
                break;
            case CRICIUMA:
                id = R.string.brasil_criciuma;
                break;
            case ATLETICO_PR:
                id = R.string.brasil_atletico_pr;
                break;
            case GOIAS:
                id = R.string.brasil_goias;
                break;
        }
        // Resolved through the context's resources, so the returned name follows that context's
        // locale configuration.
        return (id == -1) ? "" : context.getResources().getString(id);
    }

    /**
     * get badge file url
     * @return always null
     */
    public UrlInfo getUrlInfo() {

        // No URL information is built, so callers must handle a null result.
        return null;
    }
}
