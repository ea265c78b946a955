/*
 * Main screen that keeps a swipeable ViewPager and a bottom navigation bar in step. The ad switch
 * and three ad IDs are read from stored preferences. When the switch equals "1" there are four
 * pages (home, class, game, me); otherwise the game menu item and page are dropped, leaving three.
 * Selecting a tab moves the pager, and a page change checks the matching tab. Both paths reset
 * every icon to its unselected image and then set the selected one. With the switch on, one of the
 * three IDs is picked at random and an interstitial ad is loaded and shown.
 */
package com.galveria.chesstwo;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.gyf.immersionbar.ImmersionBar;
import com.galveria.chesstwo.fragment.ClassFragment;
import com.galveria.chesstwo.fragment.GameFragment;
import com.galveria.chesstwo.fragment.HomeFragment;
import com.galveria.chesstwo.fragment.MyFragment;
import com.renvano.chess.utils.SPUtils;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private BottomNavigationView bottomNavigationView;
    private String ad_switch;
    private String ad_scree;
    private String ad_scree2;
    private String ad_scree3;
    /**
     * Pool of candidate interstitial IDs. Interstad shuffles it and takes the first entry.
     */
    private List<String> adlist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true)
                .init();
        // The layout must be set before initView, because initView looks views up by ID.
        setContentView(R.layout.activity_main);
        initView();
    }

    /**
     * 初始化页面、底部导航和广告
     */
    private void initView() {
        // Only the exact string "1" turns the game tab and ads on. Any other value, or none,
        // leaves them off.
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        ad_scree = SPUtils.getInstance().getString("ad_scree");
        ad_scree2 = SPUtils.getInstance().getString("ad_scree2");
        ad_scree3 = SPUtils.getInstance().getString("ad_scree3");
        // The order here does not matter, because Interstad shuffles the list before picking.
        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);
        viewPager=(ViewPager)findViewById(R.id.viewPager);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_view);
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Removing the game item keeps menu indices aligned with page indices. For example, with
        // the switch off, menu index 2 is "me" and so is page 2.
        if(!"1".equals(ad_switch)){
            bottomNavigationView.getMenu().removeItem(R.id.game);
        }

        // Final so the anonymous adapter can capture it. The page order must match the menu order.
        final ArrayList<Fragment> mList=new ArrayList<>();
        mList.add(new HomeFragment());
        mList.add(new ClassFragment());
        if("1".equals(ad_switch)){
            mList.add(new GameFragment());
        }
        mList.add(new MyFragment());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The pager position is used directly as a menu index, which is correct only while
                // the two lists line up.
                MenuItem item =bottomNavigationView.getMenu().getItem(position);
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                // Resetting before setting the new icon leaves exactly one tab showing a selected
                // image.
                resetToDefauleZIcon();
                if (position==0){
                    item.setIcon(R.mipmap.home_n);
                }else if (position==1){
                    item.setIcon(R.mipmap.class_n);
                }else if (position==2){
                    // 没有游戏页时第三项是“我的”
                    item.setIcon("1".equals(ad_switch) ? R.mipmap.vs_n : R.mipmap.my_n);
                }else if (position==3){
                    item.setIcon(R.mipmap.my_n);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        FragmentPagerAdapter fragmentPagerAdapter=new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        // Keeps up to two pages on each side alive. With at most four pages, every fragment stays
        // created once it has been reached.
        viewPager.setOffscreenPageLimit(2);


        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Every tab is reset first, so only the tapped item ends up with its selected
                // icon.
                resetToDefauleZIcon();
                switch (item.getItemId()) {
                    case R.id.homepage:
                        viewPager.setCurrentItem(0);
                        item.setIcon(R.mipmap.home_n);
                        break;
                    case R.id.item_two:
                        viewPager.setCurrentItem(1);
                        item.setIcon(R.mipmap.class_n);
                        break;
                    case R.id.game:
                        viewPager.setCurrentItem(2);
                        item.setIcon(R.mipmap.vs_n);
                        break;
                    // "me" is page 3 when the game page exists, and page 2 when it does not.
                    case R.id.me:
                        if ("1".equals(ad_switch)){
                            viewPager.setCurrentItem(3);
                            item.setIcon(R.mipmap.my_n);
                        }else {
                            viewPager.setCurrentItem(2);
                            item.setIcon(R.mipmap.my_n);
                        }
                        break;
                }
                // Returning false tells BottomNavigationView not to mark the item itself. The
                // checked state is set in onPageSelected when the page changes.
                return false;
            }
        });
        if("1".equals(ad_switch)){
            Interstad();

        }
    }

    /**
     * 将底部导航图标恢复为未选中状态
     */

    private void resetToDefauleZIcon() {
        // The *_s images are the unselected state. The selected *_n image is set afterwards by the
        // caller.
        bottomNavigationView.getMenu().findItem(R.id.homepage).setIcon(R.mipmap.home_s);
        bottomNavigationView.getMenu().findItem(R.id.item_two).setIcon(R.mipmap.class_s);
        // The game item only exists in the menu when the switch is "1", so it is only looked up
        // then.
        if ("1".equals(ad_switch)){
            bottomNavigationView.getMenu().findItem(R.id.game).setIcon(R.mipmap.vs_s);
        }
        bottomNavigationView.getMenu().findItem(R.id.me).setIcon(R.mipmap.my_s);
    }

    private void Interstad() {
        // Shuffling, then taking index 0, picks one of the three stored IDs at random on each
        // call.
        Collections.shuffle(adlist);
        String adId=adlist.get(0);
        InterstitialAD mInterstitialAD = new InterstitialAD(this, adId);

        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onFailed(ADError adError) {
            }

            @Override
            public void onADLoaded() {
                // The ad is shown as soon as it finishes loading. The other callbacks ignore their
                // events.
                mInterstitialAD.showAD();
            }
        });

        // Loading starts here. Showing happens later, in onADLoaded.
        mInterstitialAD.load();
    }
}
