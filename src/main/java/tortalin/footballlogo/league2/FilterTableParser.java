/*
 * Extracts standings rows from HTML whose cells carry markers such as rnk, team, wi and pts, and
 * stores them as Venue objects for subclasses to map to clubs. Null or empty input yields an empty
 * list.
 */
package tortalin.footballlogo.league2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.Venue;

public abstract class FilterTableParser extends LeagueTableBase
{
	protected List parseRows ( String data )
	{
		List all = new ArrayList();

		if ( !TextUtils.isEmpty( data ) )
		{
			// DOTALL lets the lazy gaps cross line breaks, and each lazy gap stops at the nearest
			// following marker, which keeps one match within one row. Only points may be negative.
			Pattern p = Pattern.compile( "data-filter[^>]*>.+?\"rnk\">(\\d+).+?\"team\">.+?<a[^>]+>([^<]+)" +
																	".+?\"wi\">(\\d+).+?\"dr\">(\\d+).+?\"lo\">(\\d+)" +
																	".+?\"gf\">(\\d+).+?\"ga\">(\\d+).+?\"pts\">(-?\\d+)" 
																	,Pattern.DOTALL | Pattern.CASE_INSENSITIVE );
			Matcher m = p.matcher( data );

			try
			{
				while ( m.find() )
				{
					Venue venue = new Venue();
					// Cells map as follows: rnk to place; wi, dr and lo to wins, draws and
					// losses; gf and ga to scored and conceded; pts to points.
					venue.place = Integer.valueOf( m.group( 1 ) );
					venue.teamName = m.group( 2 ).trim();
					venue.wins = Integer.valueOf( m.group( 3 ) );
					venue.draws = Integer.valueOf( m.group( 4 ) );
					venue.losses = Integer.valueOf( m.group( 5 ) );
					venue.scored = Integer.valueOf( m.group( 6 ) );
					venue.conceded = Integer.valueOf( m.group( 7 ) );
					venue.points = Integer.valueOf( m.group( 8 ) );
					all.add( venue );
				}
			}
			catch ( Exception ex )
			{
				// A number too large for Integer throws here. All rows found so far are discarded
				// and an empty list is returned.
				all = new ArrayList();
			}
		}

		return all;
	}
}
