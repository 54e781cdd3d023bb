/*
 * Three season states declared as bare constants, with no fields or methods.
 */
package tortalin.footballlogo.teams;

public enum SeasonState {
	
	NEW_SEASON_NOT_SET,
	NEW_SEASON_PENDING,
	NEW_SEASON_START,
	
}
