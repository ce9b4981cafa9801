/*
 * Shows one guide page: it reads a topic string from the launching intent, maps it to a fixed
 * position, and fills a title, an HTML-formatted passage and an image from three parallel
 * collections at that position. The title and passage arrays come from string-array resources
 * bound in onCreate, while the image list lives in code, so all three must keep the same order.
 * Both the on-screen back button and system back close the screen.
 */
package norrolia.android.snapchatguide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.tv_guide_title)
    TextView tvTitle;
    @BindView(R.id.tv_guide_passage)
    TextView tvPassage;
    @BindView(R.id.iv_guide_image)
    ImageView ivSnapshot;

    @BindArray(R.array.guide_names)
    String[] names;

    @BindArray(R.array.guide_passage)
    String[] passage;


    /**
     * Drawable per topic, indexed in step with guide_names and guide_passage; the Terminologies
     * entry's image is hidden by setDataToViews, so its slot mainly keeps the later positions
     * aligned.
     */
    Integer[] images = {R.drawable.img_snap, R.drawable.img_stories, R.drawable.img_custom_stories, R.drawable.img_snap_streak,
            R.drawable.img_filters, R.drawable.img_snapchat_lens, R.drawable.img_geofilters,
            R.drawable.img_snap_code, R.drawable.img_chat, R.drawable.img_memories, R.drawable.img_friends_page,
            R.drawable.img_discover_page, R.drawable.img_snap_map, R.drawable.img_context_cards,
            R.drawable.img_bitmoji, R.drawable.img_signup, R.drawable.img_signup, R.drawable.img_add_friend,
            R.drawable.img_friend_req, R.drawable.img_view_snaps, R.drawable.img_snapchat_lense,
            R.drawable.img_chat_snapchat
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Binding must follow setContentView because it looks the views up in the inflated layout;
        // it also fills names and passage, and loadData below depends on both.
        ButterKnife.bind(this);

        // Topic key set by MainActivity.switchIntent; it is the text of a guide_names entry, not
        // an index.
        String extra = getIntent().getStringExtra("extra");

        Log.i("GUIDE",extra);

        loadData(extra);

    }

    /**
     * Matches the key case-sensitively against literal topic names and passes the entries at the
     * matching position. The key must be non-null, since switching on a null String throws
     * NullPointerException. A key with no matching case leaves the views as the layout defines
     * them. Example: "Friend Request" selects position 18, so the title is names[18], the passage
     * is passage[18] and the image is img_friend_req.
     */
    private void loadData(String key) {

        switch (key) {

            case "Snap":
                setDataToViews(names[0], passage[0], images[0]);
                break;
            case "Stories":
                setDataToViews(names[1], passage[1], images[1]);
                break;
            case "Custom Stories":
                setDataToViews(names[2], passage[2], images[2]);
                break;
            case "Snapstreak":
                setDataToViews(names[3], passage[3], images[3]);
                break;
            case "Filters":
                setDataToViews(names[4], passage[4], images[4]);
                break;
            case "Snapchat Lens":
                setDataToViews(names[5], passage[5], images[5]);
                break;
            case "Geofilter":
                setDataToViews(names[6], passage[6], images[6]);
                break;
            case "Snap Code":
                setDataToViews(names[7], passage[7], images[7]);
                break;
            case "Chat":
                setDataToViews(names[8], passage[8], images[8]);
                break;
            case "Memories":
                setDataToViews(names[9], passage[9], images[9]);
                break;
            case "Friends Page":
                setDataToViews(names[10], passage[10], images[10]);
                break;
            case "Discover Page":
                setDataToViews(names[11], passage[11], images[11]);
                break;
            case "Snap Map":
                setDataToViews(names[12], passage[12], images[12]);
                break;
            case "Context Cards":
                setDataToViews(names[13], passage[13], images[13]);
                break;
            case "Bitmoji":
                setDataToViews(names[14], passage[14], images[14]);
                break;
            // The image for this topic is hidden only if names[15] equals "terminologies" ignoring
            // case, which setDataToViews checks.
            case "Terminologies":
                setDataToViews(names[15], passage[15], images[15]);
                break;
            case "Setup Account":
                setDataToViews(names[16], passage[16], images[16]);
                break;
            case "Adding Friends":
                setDataToViews(names[17], passage[17], images[17]);
                break;
            case "Friend Request":
                setDataToViews(names[18], passage[18], images[18]);
                break;
            case "View Snaps":
                setDataToViews(names[19], passage[19], images[19]);
                break;
            case "Snapchat Lense":
                setDataToViews(names[20], passage[20], images[20]);
                break;
            case "Chatting On Snapchat":
                setDataToViews(names[21], passage[21], images[21]);
                break;
        }
    }

    /**
     * The hide check uses the resolved title rather than the key, so it depends on the resource
     * text. Html.fromHtml turns the passage's markup into styled text instead of showing the tags,
     * and Picasso loads the drawable into the ImageView asynchronously.
     */
    private void setDataToViews(String name, String passageHtml, int imageId) {

        if (name.equalsIgnoreCase("terminologies")) {
            ivSnapshot.setVisibility(View.GONE);
        }

        tvTitle.setText(name);
        tvPassage.setText(Html.fromHtml(passageHtml));
        Picasso.get().load(imageId).into(ivSnapshot);

    }

    /**
     * Wired to the back button by the view binding class; finishing removes this screen and
     * returns to the one below it on the back stack.
     */
    @OnClick(R.id.btn__guide_back)
    void onClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
