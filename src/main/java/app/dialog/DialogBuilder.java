/*
 * Binds BaseDialog's self type to this class and passes the activity up.
 */
package app.dialog;

import android.app.Activity;

public class DialogBuilder extends BaseDialog<DialogBuilder> {
    public DialogBuilder(Activity context) {
        super(context);
    }
}
