/*
 * Wires ChessUiActivity3 to its layout. The board, progress bar, linter panel, two images and two
 * ad frames are plain lookups. Five panels also get click listeners that call the activity's
 * onClick. The binding keeps those five views itself so that unbind, which may run only once, can
 * null the activity's twelve fields and then strip the listeners.
 */
package com.renvano.chess.activity.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvano.chess.R;
import com.renvano.chess.game.GameBoardView;

public class ChessUiActivity3_ViewBinding implements Unbinder {
  private ChessUiActivity3 target;

  /**
   * Needed because removing a listener requires the view; the activity's own fields are nulled
   * first, and each listener references the activity through the captured target.
   */
  private View huiqiView;
  private View chongkaiView;
  private View settingView;
  private View restartView;
  private View bgmusicView;

  @UiThread
  public ChessUiActivity3_ViewBinding(ChessUiActivity3 target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessUiActivity3_ViewBinding(final ChessUiActivity3 target, View source) {
    this.target = target;

    target.mGameBoard = Utils.findRequiredViewAsType(source, R.id.game_board, "field 'mGameBoard'", GameBoardView.class);
    target.mGameProgress = Utils.findRequiredViewAsType(source, R.id.game_progress, "field 'mGameProgress'", ProgressBar.class);
    View view;
    // findRequiredView only checks that the ID exists; castView then checks that the view is a
    // LinearLayout before it is stored. The same view is then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_huiqi, "field 'tv_huiqi' and method 'onClick'");
    target.tv_huiqi = Utils.castView(view, R.id.tv_huiqi, "field 'tv_huiqi'", LinearLayout.class);
    huiqiView = view;
    // Each click passes through the debouncing wrapper, which drops rapid repeats, and reaches the
    // single target.onClick with the clicked view, so onClick must switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongkai, "field 'tv_chongkai' and method 'onClick'");
    target.tv_chongkai = Utils.castView(view, R.id.tv_chongkai, "field 'tv_chongkai'", LinearLayout.class);
    chongkaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRestart, "field 'mRestart' and method 'onClick'");
    target.mRestart = Utils.castView(view, R.id.mRestart, "field 'mRestart'", LinearLayout.class);
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a listener, so only the activity field is cleared for it in unbind.
    target.linter = Utils.findRequiredViewAsType(source, R.id.linter, "field 'linter'", LinearLayout.class);
    // Field bgmusic comes from ID main_menu_bgmusic, while bgmusic_img below is a separate image
    // with no click handling.
    view = Utils.findRequiredView(source, R.id.main_menu_bgmusic, "field 'bgmusic' and method 'onClick'");
    target.bgmusic = Utils.castView(view, R.id.main_menu_bgmusic, "field 'bgmusic'", LinearLayout.class);
    bgmusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgmusic_img = Utils.findRequiredViewAsType(source, R.id.bgmusic_img, "field 'bgmusic_img'", ImageView.class);
    target.player_img = Utils.findRequiredViewAsType(source, R.id.player_img, "field 'player_img'", ImageView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad_game, "field 'bannerAd'", FrameLayout.class);
    target.FeedAd = Utils.findRequiredViewAsType(source, R.id.Feed_ad_game, "field 'FeedAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChessUiActivity3 target = this.target;
    // Reached on a second call, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameBoard = null;
    target.mGameProgress = null;
    target.tv_huiqi = null;
    target.tv_chongkai = null;
    target.tv_setting = null;
    target.mRestart = null;
    target.linter = null;
    target.bgmusic = null;
    target.bgmusic_img = null;
    target.player_img = null;
    target.bannerAd = null;
    target.FeedAd = null;

    // Without this step the views would still hold listeners that reach the activity after unbind.
    huiqiView.setOnClickListener(null);
    huiqiView = null;
    chongkaiView.setOnClickListener(null);
    chongkaiView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    bgmusicView.setOnClickListener(null);
    bgmusicView = null;
  }
}
