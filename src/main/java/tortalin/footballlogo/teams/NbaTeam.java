/*
 * Holds thirty teams of this league, each tied to a logo file name and a display-name string
 * resource, with INVALID as a placeholder that has neither. The private constructor stores each
 * constant's logo name, and getLogoFile returns it as is. getLocalizedName maps the constant to an
 * R.string ID through one switch and resolves it with the caller's Context, so the names follow
 * whatever resources that context supplies. getUrlInfo returns null for every constant, so callers
 * must handle a missing UrlInfo.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum NbaTeam {
	
	/**
	 * Has an empty logo name. With no switch case, its localized name is "" too. Being first, it
	 * has ordinal 0.
	 */
	INVALID(""),
	/**
	 * Every logo name here is nba_ plus the lowercased constant name plus .png; for example,
	 * ATLANTA_HAWKS gives nba_atlanta_hawks.png. The code does not derive this, so each new
	 * constant must spell its file name out.
	 */
	ATLANTA_HAWKS("nba_atlanta_hawks.png"),
	BOSTON_CELTICS("nba_boston_celtics.png"),
	BROOKLYN_NETS("nba_brooklyn_nets.png"),
	CHARLOTTE_BOBCATS("nba_charlotte_bobcats.png"),
	CHICAGO_BULLS("nba_chicago_bulls.png"),
	CLEVELAND_CAVALIERS("nba_cleveland_cavaliers.png"),
	DETROIT_PISTONS("nba_detroit_pistons.png"),
	INDIANA_PACERS("nba_indiana_pacers.png"),
	MIAMI_HEAT("nba_miami_heat.png"),
	MILWAUKEE_BUCKS("nba_milwaukee_bucks.png"),
	NEW_YORK_KNICKS("nba_new_york_knicks.png"),
	ORLANDO_MAGIC("nba_orlando_magic.png"),
	PHILADELPHIA_76ERS("nba_philadelphia_76ers.png"),
	TORONTO_RAPTORS("nba_toronto_raptors.png"),
	WASHINGTON_WIZARDS("nba_washington_wizards.png"),
	DALLAS_MAVERICKS("nba_dallas_mavericks.png"),
	DENVER_NUGGETS("nba_denver_nuggets.png"),
	GOLDEN_STATE_WARRIORS("nba_golden_state_warriors.png"),
	HOUSTON_ROCKETS("nba_houston_rockets.png"),
	LOS_ANGELES_CLIPPERS("nba_los_angeles_clippers.png"),
	LOS_ANGELES_LAKERS("nba_los_angeles_lakers.png"),
	MEMPHIS_GRIZZLIES("nba_memphis_grizzlies.png"),
	MINNESOTA_TIMBERWOLVES("nba_minnesota_timberwolves.png"),
	NEW_ORLEANS_PELICANS("nba_new_orleans_pelicans.png"),
	OKLAHOMA_CITY_THUNDER("nba_oklahoma_city_thunder.png"),
	PHOENIX_SUNS("nba_phoenix_suns.png"),
	PORTLAND_TRAIL_BLAZERS("nba_portland_trail_blazers.png"),
	SACRAMENTO_KINGS("nba_sacramento_kings.png"),
	SAN_ANTONIO_SPURS("nba_san_antonio_spurs.png"),
	UTAH_JAZZ("nba_utah_jazz.png"),
	;

	private String logoFile;
	
	private NbaTeam(String logoFile) {
		this.logoFile = logoFile;
	}
	
	public String getLogoFile() {
		return logoFile;
	}

	/**
	 * Returns null for every team, so no UrlInfo can be reached through this enum.
	 */
	public UrlInfo getUrlInfo() {
		// No information available for this league.
		return null;
	}

	/**
	 * Gets the display name in two steps: the switch picks the resource ID, then the context's
	 * Resources turns it into text. For example, BOSTON_CELTICS sets R.string.team_boston_celtics
	 * and returns that string. INVALID matches no case, keeps -1 and returns "" without using the
	 * context.
	 */
	public String getLocalizedName(Context context) {

		int resourceId = -1;

		// The switch has no default, so a constant added to the enum but not listed here returns
		// "" rather than causing a compile error.
		switch (this) {
			case ATLANTA_HAWKS:
				resourceId = R.string.team_atlanta_hawks;
				break;
			case BOSTON_CELTICS:
				resourceId = R.string.team_boston_celtics;
				break;
			case BROOKLYN_NETS:
				resourceId = R.string.team_brooklyn_nets;
				break;
			case CHARLOTTE_BOBCATS:
				resourceId = R.string.team_charlotte_bobcats;
				break;
			case CHICAGO_BULLS:
				resourceId = R.string.team_chicago_bulls;
				break;
			case CLEVELAND_CAVALIERS:
				resourceId = R.string.team_cleveland_cavaliers;
				break;
			case DETROIT_PISTONS:
				resourceId = R.string.team_detroit_pistons;
				break;
			case INDIANA_PACERS:
				resourceId = R.string.team_indiana_pacers;
				break;
			case MIAMI_HEAT:
				resourceId = R.string.team_miami_heat;
				break;
			case MILWAUKEE_BUCKS:
				resourceId = R.string.team_milwaukee_bucks;
				break;
			case NEW_YORK_KNICKS:
				resourceId = R.string.team_new_york_knicks;
				break;
			case ORLANDO_MAGIC:
				resourceId = R.string.team_orlando_magic;
				break;
			case PHILADELPHIA_76ERS:
				resourceId = R.string.team_philadelphia_76ers;
				break;
			case TORONTO_RAPTORS:
				resourceId = R.string.team_toronto_raptors;
				break;
			case WASHINGTON_WIZARDS:
				resourceId = R.string.team_washington_wizards;
				break;
			case DALLAS_MAVERICKS:
				resourceId = R.string.team_dallas_mavericks;
				break;
			case DENVER_NUGGETS:
				resourceId = R.string.team_denver_nuggets;
				break;
			case GOLDEN_STATE_WARRIORS:
				resourceId = R.string.team_golden_state_warriors;
				break;
			case HOUSTON_ROCKETS:
				resourceId = R.string.team_houston_rockets;
				break;
			case LOS_ANGELES_CLIPPERS:
				resourceId = R.string.team_los_angeles_clippers;
				break;
			case LOS_ANGELES_LAKERS:
				resourceId = R.string.team_los_angeles_lakers;
				break;
			case MEMPHIS_GRIZZLIES:
				resourceId = R.string.team_memphis_grizzlies;
				break;
			case MINNESOTA_TIMBERWOLVES:
				resourceId = R.string.team_minnesota_timberwolves;
				break;
			case NEW_ORLEANS_PELICANS:
				resourceId = R.string.team_new_orleans_pelicans;
				break;
			case OKLAHOMA_CITY_THUNDER:
				resourceId = R.string.team_oklahoma_city_thunder;
				break;
			case PHOENIX_SUNS:
				resourceId = R.string.team_phoenix_suns;
				break;
			case PORTLAND_TRAIL_BLAZERS:
				resourceId = R.string.team_portland_trail_blazers;
				break;
			case SACRAMENTO_KINGS:
				resourceId = R.string.team_sacramento_kings;
				break;
			case SAN_ANTONIO_SPURS:
				resourceId = R.string.team_san_antonio_spurs;
				break;
			case UTAH_JAZZ:
				resourceId = R.string.team_utah_jazz;
				break;
		}

		if (resourceId == -1) {
			return "";
		}

		return context.getResources().getString(resourceId);
	}
}
