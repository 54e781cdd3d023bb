/*
 * Extracts standings rows from HTML marked by trbg followed by word characters. It reads the rank,
 * the linked team name, six td cells and a final points cell into Venue objects. Null or empty
 * input gives an empty list.
 */
package tortalin.footballlogo.league2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.Venue;

public abstract class TableRowParser extends LeagueTableBase
{
	protected List parseRows ( String data )
	{
		List all = new ArrayList();

		if ( !TextUtils.isEmpty( data ) )
		{
			// Matching is case-sensitive. The lazy gap before the points cell skips any columns
			// between the sixth cell and the row's last cell.
			Pattern p = Pattern.compile( "trbg\\w+.+?<td>(\\d+)</td>.+?<a[^>]+>([^<]+)</a>\\s*</td>" +
					"\\s*<td>([^<]+)</td>\\s*<td>([^<]+)</td>\\s*<td>([^<]+)</td>" +
					"\\s*<td>([^<]+)</td>\\s*<td>([^<]+)</td>\\s*<td>([^<]+)</td>" +
					".+?<td>(\\d+)</td>\\s*</tr>", Pattern.DOTALL );
			Matcher m = p.matcher( data );

			try
			{
				while ( m.find() )
				{
					Venue venue = new Venue();
					venue.place = Integer.valueOf( m.group( 1 ) );
					venue.teamName = m.group( 2 );
					// Group 3, the cell right after the name, is not stored; groups 4 to 8 feed
					// the counters.
					venue.wins = Integer.valueOf( m.group( 4 ) );
					venue.draws = Integer.valueOf( m.group( 5 ) );
					venue.losses = Integer.valueOf( m.group( 6 ) );
					venue.scored = Integer.valueOf( m.group( 7 ) );
					venue.conceded = Integer.valueOf( m.group( 8 ) );
					venue.points = Integer.valueOf( m.group( 9 ) );
					all.add( venue );
				}
			}
			catch ( Exception ex )
			{
				// The six middle cells accept any text, so a non-numeric cell throws here, and
				// every row parsed so far is discarded.
				all = new ArrayList();
			}
		}

		return all;
	}
}
