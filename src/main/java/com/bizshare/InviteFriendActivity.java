/*
 * Reads a JSON object from the launching intent and puts its text into the layout. The close
 * button finishes the activity.
 */
package com.bizshare;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.game.aggregation.carousel.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The invite-friends popup the reward page opens: it shows the invite the page handed over as
 * JSON in the extra "key_data" ("content": the invite text), and closes on its close button.
 */
public class InviteFriendActivity extends Activity {
    public JSONObject inviteData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        try {
            // Malformed JSON falls back to an empty object, and optString then returns an empty
            // string, so the text view is cleared rather than the screen failing.
            inviteData = new JSONObject(getIntent().getStringExtra("key_data"));
        } catch (JSONException e) {
            inviteData = new JSONObject();
        }
        ((TextView) findViewById(R.id.invite_content)).setText(inviteData.optString("content"));
        // Closing only finishes the activity; no result is returned to the opener.
        findViewById(R.id.invite_close).setOnClickListener(v -> finish());
    }
}
