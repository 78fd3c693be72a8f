/*
 * Android activity that hosts the libGDX game in a full-screen window with no title, with an ad
 * banner pinned to the top of a RelativeLayout and the game view below it. onCreate builds both
 * ads and hands them, with the activity and a message handler, to the PlatformServices given to
 * the game. It then creates the game view and adds both views. The banner is paused, resumed and
 * destroyed along with the activity.
 */
package com.beldator.wordsearch;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.beldator.wordsearch.platform.ActivityMessageHandler;
import com.beldator.wordsearch.platform.PlatformServices;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication {
    protected AdView bannerAd;
    protected View gameView;
    protected InterstitialAd interstitialAd;
    private WordSearchGame game;

    private void initInterstitialAd() {
        // Only created and given its unit id here; no ad is requested in this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("INTERSTITIAL_AD_UNIT_ID");
    }

    private void initBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        // The id 1 lets the game view's BELOW rule refer to the banner.
        bannerAd.setId(1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(500, 50);
        bannerAd.setLayoutParams(params);
        bannerAd.setBackgroundColor(Color.BLACK);

        // These replace the earlier params: the banner spans the full width at its natural height,
        // pinned to the top center.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerAd.setLayoutParams(params2);
    }

    /**
     * Needs game and bannerAd to exist already, because the game goes to initializeForView and the
     * banner's id anchors the BELOW rule; onCreate creates both first.
     */
    private void initGameView() {
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;

        gameView = initializeForView(game, cfg);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Anchored both to the bottom and below the banner, so the view stretches to fill the
        // space under the ad.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlp.addRule(RelativeLayout.BELOW, bannerAd.getId());
        gameView.setLayoutParams(rlp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content is set, and setContentView comes at the
        // end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        initBannerAd();
        initInterstitialAd();

        game = new WordSearchGame(new PlatformServices(this, new ActivityMessageHandler(this),
                bannerAd, interstitialAd));

        RelativeLayout gameContainer = new RelativeLayout(this);

        initGameView();
        // Children draw in the order they are added, so the banner, added last, draws above the
        // game view.
        gameContainer.addView(gameView);
        gameContainer.addView(bannerAd);

        setContentView(gameContainer);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before the base class and resumes after it; onDestroy likewise
        // releases it before the base teardown.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
