/*
 * Binds ChessUiActivityDZ's board, progress bar, control panels, images, result overlay and ad
 * frames to the layout. Clicks on ten views are routed through debouncing listeners to the
 * activity's single onClick. Six of those views also fill activity fields. The other four,
 * bt_left, bt_right, tv_heqi and tv_lose, exist only as click sources held by this binding. The
 * binding keeps all ten clickable views so unbind can null the activity's fifteen fields and then
 * detach every listener.
 */
package com.renvano.chess.activity.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvano.chess.R;
import com.renvano.chess.game.GameBoardView;

public class ChessUiActivityDZ_ViewBinding implements Unbinder {
  private ChessUiActivityDZ target;

  /**
   * One View per clickable ID; unbind needs them to remove the listeners, and each listener
   * reaches the activity through the captured target.
   */
  private View huiqiView;
  private View chongkaiView;
  private View settingView;
  private View restartView;
  private View bgmusicView;
  private View gameResultView;
  /**
   * These four views have no field in the activity, so these private references are the only way
   * unbind can reach them.
   */
  private View btLeftView;
  private View btRightView;
  private View heqiView;
  private View loseView;

  @UiThread
  public ChessUiActivityDZ_ViewBinding(ChessUiActivityDZ target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessUiActivityDZ_ViewBinding(final ChessUiActivityDZ target, View source) {
    this.target = target;

    target.mGameBoard = Utils.findRequiredViewAsType(source, R.id.game_board, "field 'mGameBoard'", GameBoardView.class);
    target.mGameProgress = Utils.findRequiredViewAsType(source, R.id.game_progress, "field 'mGameProgress'", ProgressBar.class);
    View view;
    // Split into lookup and cast so that one view both fills tv_huiqi and takes a listener; a
    // missing ID or a non-LinearLayout view throws here.
    view = Utils.findRequiredView(source, R.id.tv_huiqi, "field 'tv_huiqi' and method 'onClick'");
    target.tv_huiqi = Utils.castView(view, R.id.tv_huiqi, "field 'tv_huiqi'", LinearLayout.class);
    huiqiView = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // branch on the clicked view's ID; the debouncing wrapper drops rapid repeat clicks.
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
    // No listener, so linter is cleared in unbind only through the activity field.
    target.linter = Utils.findRequiredViewAsType(source, R.id.linter, "field 'linter'", LinearLayout.class);
    // The ID main_menu_bgmusic fills the field bgmusic; keep the two paired when renaming.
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
    // The ID host_image fills host_image_view; the names differ here too.
    target.host_image_view = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'host_image_view'", ImageView.class);
    target.player_img = Utils.findRequiredViewAsType(source, R.id.player_img, "field 'player_img'", ImageView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad_game, "field 'bannerAd'", FrameLayout.class);
    // game_result is a RelativeLayout that is both stored in the activity and made clickable, so
    // its view is kept as gameResultView.
    view = Utils.findRequiredView(source, R.id.game_result, "field 'game_result' and method 'onClick'");
    target.game_result = Utils.castView(view, R.id.game_result, "field 'game_result'", RelativeLayout.class);
    gameResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.type_image = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'type_image'", ImageView.class);
    target.FeedAd = Utils.findRequiredViewAsType(source, R.id.Feed_ad_game, "field 'FeedAd'", FrameLayout.class);
    // The description has no field part because only the click is bound; a missing bt_left still
    // throws, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.bt_left, "method 'onClick'");
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "method 'onClick'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_heqi and tv_lose follow the same click-only pattern as the two buttons above.
    view = Utils.findRequiredView(source, R.id.tv_heqi, "method 'onClick'");
    heqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lose, "method 'onClick'");
    loseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChessUiActivityDZ target = this.target;
    // After the first call target is null, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen activity fields are nulled, including game_result, host_image_view and
    // type_image, which the other panels do not share.
    target.mGameBoard = null;
    target.mGameProgress = null;
    target.tv_huiqi = null;
    target.tv_chongkai = null;
    target.tv_setting = null;
    target.mRestart = null;
    target.linter = null;
    target.bgmusic = null;
    target.bgmusic_img = null;
    target.host_image_view = null;
    target.player_img = null;
    target.bannerAd = null;
    target.game_result = null;
    target.type_image = null;
    target.FeedAd = null;

    // Ten listeners are removed, one per clickable View field, before the fields themselves are
    // dropped; skipping any of them would leave that view holding a path to the activity.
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
    gameResultView.setOnClickListener(null);
    gameResultView = null;
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    heqiView.setOnClickListener(null);
    heqiView = null;
    loseView.setOnClickListener(null);
    loseView = null;
  }
}
