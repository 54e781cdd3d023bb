/*
 * Serves as the base activity for the app's screens. It decodes masked image assets into drawables
 * for subclasses, and reports pause and resume to StatService and start and stop to XPushManager.
 * It shows an update dialog on every resume while LeagueTeams holds a newest APK URL. It copies
 * that URL and the team lists of fifteen leagues from the LeagueTeams singleton into the
 * saved-instance bundle and writes them back on restore, so the singleton's data outlives a
 * recreated activity. onCreate sets the context field, which the adapters in this package read
 * through their activities.
 */
package tortalin.footballlogo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.tencent.xinge.XPushManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;

import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.teams.League;

public class BaseLogoActivity extends Activity {

	/**
	 * Points at this activity once onCreate has run, and is null before that.
	 */
	protected Context context;
	
	/**
	 * Reads images/<imageName>.process from the assets, unmasks the bytes in place and decodes
	 * them into a BitmapDrawable. It returns null only when the asset can't be opened or read, and
	 * both callers then leave their view unchanged.
	 */
	private Drawable loadDrawable(final String imageName) {
		Drawable drawable = null;
		final AssetManager assets = this.getAssets();
		byte[] data = null;
        try {
            // For example, imageName "bg.jpg" opens images/bg.jpg.process.
            InputStream inputStream = assets.open("images/" + imageName + ".process");
            data = IOUtils.toByteArray(inputStream);
            inputStream.close();
        } catch (IOException e) {
            return drawable;
        }

        // The first 100 bytes are XOR-masked with the byte found 3 bytes before the end.
        int i;
        final int maskedLength = 100;
        // The key is copied into a local before the loop, so every masked byte is XORed with the
        // same value. For a 2,000-byte asset the key is data[1997] and bytes 0 to 99 are flipped
        // back.
        final int posKey = data.length - 3;
        final byte key = data[posKey];
        for (i = 0; i < maskedLength; i++) {
                data[i] = (byte)(data[i] ^ key);
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        // The decoder sees the unmasked buffer. Without the loop above, it would get the masked
        // header.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
                inputStream.close();
        } catch (IOException e) {
        }
        // DENSITY_NONE keeps the bitmap at its pixel size instead of letting it be scaled for the
        // screen density.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        drawable = new BitmapDrawable(this.getResources(), bitmap);
		return drawable;
	}
	
	@SuppressWarnings("deprecation")
	protected void applyBackground(final View view) {
		Drawable backgroundDrawable = loadDrawable("bg.jpg");
		if (backgroundDrawable != null) {
			view.setBackgroundDrawable(backgroundDrawable);
		}
	}
	
	/**
	 * imageName is the asset name without the images/ prefix or the .process suffix. A missing
	 * asset leaves the ImageView as it was.
	 */
	protected void applyImage(final ImageView imageView, final String imageName) {
		final Drawable imageDrawable = loadDrawable(imageName);
		if (imageDrawable != null) {
			imageView.setImageDrawable(imageDrawable);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses and their adapters use this field as the Context for inflaters.
		this.context = this;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with StatService.onResume so that the statistics service sees each visible period
		// of the activity.
		StatService.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
		// The value from getNewestApkUrl is the download URL. The dialog reappears on every
		// resume until one of its two buttons clears the URL.
		final LeagueTeams dataManager = LeagueTeams.getInstance();
		final String newestApkUrl = dataManager.getNewestApkUrl();
		if(!TextUtils.isEmpty(newestApkUrl)) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle("检测到新版本");
			dialogBuilder.setMessage("是否下载最新版本？");
			// Both listeners get the same LeagueTeams instance that supplied the URL, so either
			// button clears the value checked above.
			dialogBuilder.setPositiveButton("立即下载", new UpdateOpenListener(this, newestApkUrl, dataManager));
			dialogBuilder.setNegativeButton("明天再说", new UpdateDismissListener(this, dataManager));
			dialogBuilder.show();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		final LeagueTeams dataManager = LeagueTeams.getInstance();
		outState.putString("newest_apk_url", dataManager.getNewestApkUrl());
		outState.putParcelableArrayList("premier_league", new ArrayList<>(dataManager.getTeams(this, League.PREMIER_LEAGUE)));
		outState.putParcelableArrayList("la_liga", new ArrayList<>(dataManager.getTeams(this, League.LA_LIGA)));
		outState.putParcelableArrayList("serie_a", new ArrayList<>(dataManager.getTeams(this, League.SERIE_A)));
		outState.putParcelableArrayList("bundes_liga", new ArrayList<>(dataManager.getTeams(this, League.BUNDES_LIGA)));
		outState.putParcelableArrayList("ligue_1", new ArrayList<>(dataManager.getTeams(this, League.LIGUE_1)));
		outState.putParcelableArrayList("primeira_liga", new ArrayList<>(dataManager.getTeams(this, League.PRIMEIRA_LIGA)));
		// The Scottish league goes under the clydesdale_premier_league key. Restore reads the same
		// key.
		outState.putParcelableArrayList("clydesdale_premier_league", new ArrayList<>(dataManager.getTeams(this, League.SCOTTISH_PREMIER_LEAGUE)));
		outState.putParcelableArrayList("eredivisie", new ArrayList<>(dataManager.getTeams(this, League.EREDIVISIE)));
		outState.putParcelableArrayList("campeonato_brasileiro_serie_a", new ArrayList<>(dataManager.getTeams(this, League.CAMPEONATO_BRASILEIRO_SERIE_A)));
		outState.putParcelableArrayList("asociacion_de_futbol_argentino", new ArrayList<>(dataManager.getTeams(this, League.ASOCIACION_DE_FUTBOL_ARGENTINO)));
		outState.putParcelableArrayList("major_league_soccer", new ArrayList<>(dataManager.getTeams(this, League.MAJOR_LEAGUE_SOCCER)));
		outState.putParcelableArrayList("russian_premier_league", new ArrayList<>(dataManager.getTeams(this, League.RUSSIAN_PREMIER_LEAGUE)));
		outState.putParcelableArrayList("j_league_division_1", new ArrayList<>(dataManager.getTeams(this, League.J_LEAGUE_DIVISION_1)));
		outState.putParcelableArrayList("chinese_super_league", new ArrayList<>(dataManager.getTeams(this, League.CHINESE_SUPER_LEAGUE)));
		outState.putParcelableArrayList("k_league_classic", new ArrayList<>(dataManager.getTeams(this, League.K_LEAGUE_CLASSIC)));
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This refills the shared LeagueTeams instance after the activity is recreated. A key that
		// is absent yields null, and that null is passed straight to setTeams or setNewestApkUrl.
		if (savedInstanceState != null) {
			final LeagueTeams dataManager = LeagueTeams.getInstance();
			dataManager.setNewestApkUrl(savedInstanceState.getString("newest_apk_url"));
			final ArrayList premierTeams = savedInstanceState.getParcelableArrayList("premier_league");
			dataManager.setTeams(League.PREMIER_LEAGUE, premierTeams);
			final ArrayList laLigaTeams = savedInstanceState.getParcelableArrayList("la_liga");
			dataManager.setTeams(League.LA_LIGA, laLigaTeams);
			final ArrayList serieATeams = savedInstanceState.getParcelableArrayList("serie_a");
			dataManager.setTeams(League.SERIE_A, serieATeams);
			final ArrayList bundesLigaTeams = savedInstanceState.getParcelableArrayList("bundes_liga");
			dataManager.setTeams(League.BUNDES_LIGA, bundesLigaTeams);
			final ArrayList ligueATeams = savedInstanceState.getParcelableArrayList("ligue_1");
			dataManager.setTeams(League.LIGUE_1, ligueATeams);
			final ArrayList primeiraLigaTeams = savedInstanceState.getParcelableArrayList("primeira_liga");
			dataManager.setTeams(League.PRIMEIRA_LIGA, primeiraLigaTeams);
			// This key matches the one written in onSaveInstanceState for
			// League.SCOTTISH_PREMIER_LEAGUE.
			final ArrayList clydesdaleTeams = savedInstanceState.getParcelableArrayList("clydesdale_premier_league");
			dataManager.setTeams(League.SCOTTISH_PREMIER_LEAGUE, clydesdaleTeams);
			final ArrayList eredivisieTeams = savedInstanceState.getParcelableArrayList("eredivisie");
			dataManager.setTeams(League.EREDIVISIE, eredivisieTeams);
			final ArrayList serieABrasileiroTeams = savedInstanceState.getParcelableArrayList("campeonato_brasileiro_serie_a");
			dataManager.setTeams(League.CAMPEONATO_BRASILEIRO_SERIE_A, serieABrasileiroTeams);
			final ArrayList argentinaTeams = savedInstanceState.getParcelableArrayList("asociacion_de_futbol_argentino");
			dataManager.setTeams(League.ASOCIACION_DE_FUTBOL_ARGENTINO, argentinaTeams);
			final ArrayList majorLeagueTeams = savedInstanceState.getParcelableArrayList("major_league_soccer");
			dataManager.setTeams(League.MAJOR_LEAGUE_SOCCER, majorLeagueTeams);
			final ArrayList russianTeams = savedInstanceState.getParcelableArrayList("russian_premier_league");
			dataManager.setTeams(League.RUSSIAN_PREMIER_LEAGUE, russianTeams);
			final ArrayList jLeagueTeams = savedInstanceState.getParcelableArrayList("j_league_division_1");
			dataManager.setTeams(League.J_LEAGUE_DIVISION_1, jLeagueTeams);
			final ArrayList chinaTeams = savedInstanceState.getParcelableArrayList("chinese_super_league");
			dataManager.setTeams(League.CHINESE_SUPER_LEAGUE, chinaTeams);
			final ArrayList koreanTeams = savedInstanceState.getParcelableArrayList("k_league_classic");
			dataManager.setTeams(League.K_LEAGUE_CLASSIC, koreanTeams);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStopped in onStop so that XPushManager sees each started
		// period of the activity.
		XPushManager.reportActivityStarted(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		XPushManager.reportActivityStopped(this);
	}
	
}
