/*
 * Home screen that launches guide pages. Seven buttons, plus fifteen entries of a popup menu
 * opened from the features button, each send one guide_names entry to GuideActivity through an
 * intent extra. The receiving screen matches that text against fixed topic names, so the array
 * positions used here must agree with its case order. An interstitial ad is requested once in
 * onCreate and shown whenever the activity resumes with an ad ready.
 */
package norrolia.android.snapchatguide;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {


    @BindView(R.id.btn_features)
    Button btnFeatures;
    /**
     * Topic names from the same array GuideActivity reads, so sending guide_name[n] leads there to
     * position n whenever that entry equals its case label for n.
     */
    @BindArray(R.array.guide_names)
    String[] guide_name;

    private InterstitialAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Prepare the Interstitial Ad Before Loading
        mAd = new InterstitialAd(this);
        // set the ad unit ID
        mAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // Loading runs asynchronously; nothing is shown here, only in onResume.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mAd.loadAd(adRequest);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown only once the request has finished. The first resume right after onCreate usually
        // comes before that, so the ad tends to appear on a later return, for example coming back
        // from a guide page.
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }
/**
 * One handler serves all eight buttons, told apart by view id. Example: btn_accept_req sends
 * guide_name[18], which GuideActivity matches to its position 18 and shows images[18]
 * (img_friend_req).
 */
@OnClick({R.id.btn_features,R.id.btn_accept_req,R.id.btn_add_friend,R.id.btn_setup_account,R.id.btn_snapchat_chat,R.id.btn_snapchat_lense,R.id.btn_terminologies,R.id.btn_view_snaps})
    void OnClick(View v) {

    switch (v.getId()) {


        case R.id.btn_features:

            showPopUpMenu();

            break;

        case R.id.btn_accept_req:
            switchIntent(guide_name[18]);
            break;
        case R.id.btn_add_friend:
            switchIntent(guide_name[17]);
            break;
        case R.id.btn_setup_account:
            switchIntent(guide_name[16]);
            break;
        case R.id.btn_snapchat_chat:
            switchIntent(guide_name[21]);
            break;
        case R.id.btn_snapchat_lense:
            switchIntent(guide_name[20]);
            break;
        case R.id.btn_terminologies:
            switchIntent(guide_name[15]);
            break;
        case R.id.btn_view_snaps:
            switchIntent(guide_name[19]);
            break;
    }
}

    private void showPopUpMenu() {

        // Anchored to btnFeatures, so the menu opens beside that button.
        PopupMenu popupMenu = new PopupMenu(MainActivity.this, btnFeatures);
        popupMenu.getMenuInflater().inflate(R.menu.popupmenu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onMenuItemClickEvent(item);
                // Returning true marks the click as handled.
                return true;
            }
        });

        // Gravity is set only on Android M and later; older versions keep the default placement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupMenu.setGravity(Gravity.END);
        }
        popupMenu.show();
    }

    /**
     * Menu entries cover positions 0 to 14; positions 15 to 21 are reached through the buttons in
     * OnClick instead. An item id with no case does nothing.
     */
    private void onMenuItemClickEvent(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_snap:

                switchIntent(guide_name[0]);
                break;
            case R.id.menu_stories:
                switchIntent(guide_name[1]);
                break;
            case R.id.menu_custom_stories:
                switchIntent(guide_name[2]);
                break;
            case R.id.menu_snap_streak:
                switchIntent(guide_name[3]);
                break;
            case R.id.menu_filters:
                switchIntent(guide_name[4]);
                break;
            case R.id.menu_lens:
                switchIntent(guide_name[5]);
                break;
            case R.id.menu_geofilter:
                switchIntent(guide_name[6]);
                break;
            case R.id.menu_code:
                switchIntent(guide_name[7]);
                break;
            case R.id.menu_chat:
                switchIntent(guide_name[8]);
                break;
            case R.id.menu_memories:
                switchIntent(guide_name[9]);
                break;
            case R.id.menu_friends_page:
                switchIntent(guide_name[10]);
                break;
            case R.id.menu_discover_page:
                switchIntent(guide_name[11]);
                break;
            case R.id.menu_snap_map:
                switchIntent(guide_name[12]);
                break;
            case R.id.menu_context_cards:
                switchIntent(guide_name[13]);
                break;
            case R.id.menu_bitmoji:
                switchIntent(guide_name[14]);
                break;

        }

    }
    /**
     * Only the topic text travels, under the key "extra" that GuideActivity reads, and each call
     * starts a new GuideActivity.
     */
    private void switchIntent(String key){

        Intent switchIntent = new Intent(MainActivity.this, GuideActivity.class);
        switchIntent.putExtra("extra",key);
        startActivity(switchIntent);
    }

}
