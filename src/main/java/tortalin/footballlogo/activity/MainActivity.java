/*
 * Shows the home screen, whose buttons each open a league's logo screen, an app wall or the
 * store's rating page. onCreate binds every button to this activity, and onClick routes each click
 * by view id to a small helper. Each league helper calls startLeagueLogo, which first sends a
 * StatService event and then starts LeagueLogoActivity with the chosen League. The app wall is set
 * up in onCreate before any button can be clicked, and the rating tip appears only when a handler
 * for a market link exists.
 */
package tortalin.footballlogo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.devspark.appmsg.AppMsg;
import com.tencent.xinge.XPushManager;

import tortalin.footballlogo.R;
import tortalin.footballlogo.teams.League;
import tortalin.footballlogo.util.AppUtils;

/**
 * 足球标志主Activity
 * @see League
 */
public class MainActivity extends BaseLogoActivity implements View.OnClickListener {

    /**
     * 启动各个联赛Logo界面
     * @param league    LeagueType类型
     */
    private void startLeagueLogo(League league) {
        // Each league maps to a fixed event id: for example, LA_LIGA sends "103" with the label
        // "联赛关注度". The ids do not follow enum order (BUNDES_LIGA is "104" and SERIE_A is "105"),
        // so a new league needs an id that differs from these and from "1080" and "1086" used
        // below.
        String eventId = null;
        switch (league) {
            case PREMIER_LEAGUE:
                eventId = "102";
                break;

            case LA_LIGA:
                eventId = "103";
                break;

            case SERIE_A:
                eventId = "105";
                break;

            case BUNDES_LIGA:
                eventId = "104";
                break;

            case LIGUE_1:
                eventId = "106";
                break;

            case PRIMEIRA_LIGA:
                eventId = "107";
                break;

            case EREDIVISIE:
                eventId = "108";
                break;

            case SCOTTISH_PREMIER_LEAGUE:
                eventId = "109";
                break;

            case CAMPEONATO_BRASILEIRO_SERIE_A:
                eventId = "110";
                break;

            case ASOCIACION_DE_FUTBOL_ARGENTINO:
                eventId = "111";
                break;

            case MAJOR_LEAGUE_SOCCER:
                eventId = "112";
                break;

            case RUSSIAN_PREMIER_LEAGUE:
                eventId = "113";
                break;

            case CHINESE_SUPER_LEAGUE:
                eventId = "114";
                break;

            case J_LEAGUE_DIVISION_1:
                eventId = "115";
                break;

            case K_LEAGUE_CLASSIC:
                eventId = "116";
                break;

            case NBA:
                eventId = "117";
                break;

            default:
                break;
        }
        // The default branch leaves the id null, so this guard keeps unmapped leagues from ever
        // sending an event.
        if (!TextUtils.isEmpty(eventId)) {
            StatService.onEvent(this, eventId, "联赛关注度");
        }
        
        // The League enum is Serializable, so putExtra stores it under "league_type"; the
        // receiving activity must read the same key.
        Intent intent = new Intent(this, LeagueLogoActivity.class);
        intent.putExtra("league_type", league);
        startActivity(intent);
    }

    /**
     * 英超Logo查询
     */
    private void clickPremierLeague() {
        startLeagueLogo(League.PREMIER_LEAGUE);
    }
    
    /**
     * 西甲Logo查询
     */
    private void clickLaLiga() {
        startLeagueLogo(League.LA_LIGA);
    }
    
    /**
     * 意甲Logo查询
     */
    private void clickSerieA() {
        startLeagueLogo(League.SERIE_A);
    }
    
    /**
     * 德甲Logo查询
     */
    private void clickBundesliga() {
        startLeagueLogo(League.BUNDES_LIGA);
    }
    
    /**
     * 法甲Logo查询
     */
    private void clickLigue1() {
        startLeagueLogo(League.LIGUE_1);
    }
    
    /**
     * 葡超Logo查询
     */
    private void clickPrimeiraLiga() {
        startLeagueLogo(League.PRIMEIRA_LIGA);
    }
    
    /**
     * 荷甲Logo查询
     */
    private void clickEredivisie() {
        startLeagueLogo(League.EREDIVISIE);
    }
    
    /**
     * 苏超Logo查询
     */
    private void clickScottishPremier() {
        startLeagueLogo(League.SCOTTISH_PREMIER_LEAGUE);
    }
    
    /**
     * 巴甲Logo查询
     */
    private void clickBrasileiraoSerieA() {
        startLeagueLogo(League.CAMPEONATO_BRASILEIRO_SERIE_A);
    }
    
    /**
     * 阿甲Logo查询
     */
    private void clickArgentinaFootball() {
        startLeagueLogo(League.ASOCIACION_DE_FUTBOL_ARGENTINO);
    }
    
    /**
     * 美职联Logo查询
     */
    private void clickMls() {
        startLeagueLogo(League.MAJOR_LEAGUE_SOCCER);
    }
    
    /**
     * 俄超Logo查询
     */
    private void clickRussianPremier() {
        startLeagueLogo(League.RUSSIAN_PREMIER_LEAGUE);
    }
    
    /**
     * 日职Logo查询
     */
    private void clickJLeague() {
        startLeagueLogo(League.J_LEAGUE_DIVISION_1);
    }
    
    /**
     * 中超Logo查询
     */
    private void clickChineseSuperLeague() {
        startLeagueLogo(League.CHINESE_SUPER_LEAGUE);
    }
    
    /**
     * 韩职Logo查询
     */
    private void clickKLeague() {
        startLeagueLogo(League.K_LEAGUE_CLASSIC);
    }
    
    /**
     * NBA Logo查询
     */
    private void clickNba() {
        startLeagueLogo(League.NBA);
    }
    
    /**
     * 显示应用墙
     */
    private void showAppWall() {
    	// The event id doubles as its label. The wall is configured by initAppWall during
    	// onCreate, so this relies on onCreate having already run.
    	StatService.onEvent(this, "1086", "1086");
        com.qq.e.appwall.c.a();
    }

    /**
     * 给足球标志评分
     */
    private void rateApp() {
        StatService.onEvent(this, "1080", "1080");
        // The market link is built from the running package name, so it always points at this
        // app's own store page.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        // Starting an intent that nothing handles throws ActivityNotFoundException, so the handler
        // check comes first.
        if (AppUtils.isIntentAvailable(context, intent)) {
            startActivity(intent);
        } else {
            // Devices without a market handler get this toast instead of a crash.
            Toast.makeText(this, "您的设备暂不支持评分功能", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 广点通应用墙
     */
    private void initAppWall() {
        // Runs from onCreate right after setContentView and before any listener is attached, so
        // the wall is ready before showAppWall can be reached.
        com.qq.e.appwall.c.a(this, "YOUR_APP_ID", "YOUR_POSITION_ID", false);
    }

    @Override
    public void onClick(View v) {
        
        // Only the 18 ids registered in onCreate reach here: 16 leagues, the app wall and rating.
        switch (v.getId()) {

        case R.id.btnPremierLeague:
            clickPremierLeague();
            break;
        
        case R.id.btnLaLiga:
            clickLaLiga();
            break;
            
        case R.id.btnSerieA:
            clickSerieA();
            break;
            
        case R.id.btnBundesliga:
            clickBundesliga();
            break;
            
        case R.id.btnLigue1:
            clickLigue1();
            break;
            
        case R.id.btnPrimeiraLiga:
            clickPrimeiraLiga();
            break;
            
        case R.id.btnEredivisie:
            clickEredivisie();
            break;
            
        case R.id.btnScottishPremier:
            clickScottishPremier();
            break;
            
        case R.id.btnBrasileiraoSerieA:
            clickBrasileiraoSerieA();
            break;
            
        case R.id.btnArgentinaFootball:
            clickArgentinaFootball();
            break;
            
        case R.id.btnMls:
            clickMls();
            break;
            
        case R.id.btnRussianPremier:
            clickRussianPremier();
            break;
        
        case R.id.btnJLeague:
            clickJLeague();
            break;
            
        case R.id.btnChineseSuperLeague:
            clickChineseSuperLeague();
            break;
            
        case R.id.btnKLeague:
            clickKLeague();
            break;
            
        case R.id.btnNba:
            clickNba();
            break;
            
        case R.id.btnAppWall:
            showAppWall();
            break;
            
        case R.id.btnRate:
            rateApp();
            break;
            
        // Any other id is ignored without logging an event.
        default:
            break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The app wall is initialised before the buttons get listeners, which keeps showAppWall
        // from running before setup.
        initAppWall();
        com.xiaomi.market.sdk.b.a(this);

        View rootContainerRel = findViewById(R.id.rootContainerRel);
        // applyBackground is inherited, and it is applied to the root container of the layout that
        // was just inflated.
        applyBackground(rootContainerRel);
        
        // Premier League
        findViewById(R.id.btnPremierLeague).setOnClickListener(this);
        // La Liga
        findViewById(R.id.btnLaLiga).setOnClickListener(this);
        // Serie A
        findViewById(R.id.btnSerieA).setOnClickListener(this);
        // Bundesliga
        findViewById(R.id.btnBundesliga).setOnClickListener(this);
        // Ligue 1
        findViewById(R.id.btnLigue1).setOnClickListener(this);
        // Primeira Liga
        findViewById(R.id.btnPrimeiraLiga).setOnClickListener(this);
        // Eredivisie
        findViewById(R.id.btnEredivisie).setOnClickListener(this);
        // SPL
        findViewById(R.id.btnScottishPremier).setOnClickListener(this);
        // Brasileirao Serie A
        findViewById(R.id.btnBrasileiraoSerieA).setOnClickListener(this);
        // Argentina Football
        findViewById(R.id.btnArgentinaFootball).setOnClickListener(this);
        // MLS
        findViewById(R.id.btnMls).setOnClickListener(this);
        // Russian Premier
        findViewById(R.id.btnRussianPremier).setOnClickListener(this);
        // J League
        findViewById(R.id.btnJLeague).setOnClickListener(this);
        // Chinese Super League
        findViewById(R.id.btnChineseSuperLeague).setOnClickListener(this);
        // K League
        findViewById(R.id.btnKLeague).setOnClickListener(this);
        // NBA
        findViewById(R.id.btnNba).setOnClickListener(this);
        // 应用墙
        findViewById(R.id.btnAppWall).setOnClickListener(this);
        // 评分
        findViewById(R.id.btnRate).setOnClickListener(this);

        // 支持应用市场时提示评分
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
        // This repeats the check in rateApp so that the tip only invites a rating where the rate
        // button would actually open a store. Otherwise it would only show the toast.
        if (AppUtils.isIntentAvailable(context, marketIntent)) {
            AppMsg tipsMessage = AppMsg.makeText(this, "您的评价是作者不断改进的源动力，请不吝使用”评分“功能，谢谢！", AppMsg.STYLE_INFO);
            tipsMessage.setLayoutGravity(Gravity.BOTTOM);
            // The tip stays for 5000 ms at the bottom of the screen.
            tipsMessage.setDuration(5000);
            tipsMessage.show();
        }
        
        // Push is started last and is given the Application rather than the activity, so it is not
        // tied to this screen's lifetime.
        XPushManager.start(getApplication());
    }
    
}
