// Stand-in for the support library's CardView (com.android.support, not served here): a framed
// container that can be tapped.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Flat fill only; no rounded corners or shadow as in the library.
        setBackgroundColor(0xFFE0E0E0);
    }
}
