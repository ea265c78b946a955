/*
 * Binds ChessUiActivity2's game board, progress bar, control panels, images and ad containers to
 * their layout views. It also routes clicks on five of those views to the activity's onClick. Each
 * clickable view is also kept in a private field of this binding so unbind can detach its listener
 * after nulling the activity's fields. Construction needs every listed ID present with the right
 * type. unbind may run once, after which the binding is spent.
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

public class ChessUiActivity2_ViewBinding implements Unbinder {
  private ChessUiActivity2 target;

  /**
   * Kept only for unbind: each anonymous listener captures the final target, so a view that kept
   * its listener would keep the activity reachable.
   */
  private View huiqiView;
  private View chongkaiView;
  private View settingView;
  private View restartView;
  private View bgmusicView;

  @UiThread
  public ChessUiActivity2_ViewBinding(ChessUiActivity2 target) {
    // Uses the decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessUiActivity2_ViewBinding(final ChessUiActivity2 target, View source) {
    this.target = target;

    target.mGameBoard = Utils.findRequiredViewAsType(source, R.id.game_board, "field 'mGameBoard'", GameBoardView.class);
    target.mGameProgress = Utils.findRequiredViewAsType(source, R.id.game_progress, "field 'mGameProgress'", ProgressBar.class);
    View view;
    // The lookup and the cast are split so that one view can both fill tv_huiqi and receive a
    // listener; the description names both uses for the error thrown on a missing ID.
    view = Utils.findRequiredView(source, R.id.tv_huiqi, "field 'tv_huiqi' and method 'onClick'");
    target.tv_huiqi = Utils.castView(view, R.id.tv_huiqi, "field 'tv_huiqi'", LinearLayout.class);
    huiqiView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, and every
    // bound view forwards to the same target.onClick, which has to tell them apart by view ID.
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
    // linter gets no listener, so it has no View field here and nothing to detach in unbind.
    target.linter = Utils.findRequiredViewAsType(source, R.id.linter, "field 'linter'", LinearLayout.class);
    // The ID main_menu_bgmusic fills the field bgmusic; the names differ, so keep them paired when
    // editing the layout.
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
    ChessUiActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw rather than run on
    // already-cleared fields.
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

    // The View fields still hold the clickable views after the activity's fields are nulled, so
    // the listeners can be removed here; dropping the fields afterwards releases the last
    // references this binding held.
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
