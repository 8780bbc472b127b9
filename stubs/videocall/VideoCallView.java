// Stand-in for the video call SDK's video view (TXCloudVideoView): shows whose picture it renders (the local camera or a remote user).
package videocall;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * There is no camera or video stream here: the view shows a coloured picture area labelled with
 * the stream it renders, and remembers that stream's user.
 */
public class VideoCallView extends FrameLayout {

    private final TextView label;
    private String streamUserId = "";
    private boolean local;

    public VideoCallView(Context context) {
        this(context, null);
    }

    public VideoCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clear();
    }

    void renderLocal(String userId) {
        local = true;
        streamUserId = userId;
        setBackgroundColor(Color.parseColor("#37474F"));
        label.setText("本地预览");
    }

    void renderRemote(String userId) {
        local = false;
        streamUserId = userId;
        setBackgroundColor(Color.parseColor("#263238"));
        label.setText("用户画面 " + userId);
    }

    void clear() {
        streamUserId = "";
        local = false;
        setBackgroundColor(Color.BLACK);
        label.setText("");
    }

    /** The user whose picture the view renders ("" if none). */
    public String getStreamUserId() {
        return streamUserId;
    }

    public boolean isLocalPreview() {
        return local && !streamUserId.isEmpty();
    }
}
