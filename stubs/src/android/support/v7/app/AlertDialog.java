// Stand-in for the support library's AlertDialog (com.android.support, not served here): the
// framework AlertDialog, made by a Builder.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a bare dialog; unlike the library's Builder, this one has no title, message or
         * button setters.
         */
        public AlertDialog create() {
            return new AlertDialog(context);
        }
    }
}
