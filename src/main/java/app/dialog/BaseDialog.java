package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.WeakHashMap;

public abstract class BaseDialog<T extends BaseDialog<T>> {

    // Parameter type lists are built here but never kept.
    static {
        (new Class[1])[0] = View.class;
        Class[] adapterViewParams = {AdapterView.class, View.class, int.class, long.class};
        Class[] scrollParams = new Class[2];
        scrollParams[0] = AbsListView.class;
        Class<Integer> intType = int.class;
        scrollParams[1] = intType;
        Class[] textParams = {CharSequence.class, intType, intType, intType};
        Class[] twoIntParams = {intType, intType};
        (new Class[1])[0] = intType;
        Class[] paintParams = {intType, Paint.class};
    }

    /**
     * Weak keys let a Dialog be garbage collected once nothing else holds it. The Void values
     * carry nothing, so this map works as a set.
     */
    public static WeakHashMap<Dialog, Void> dialogCache = new WeakHashMap<Dialog, Void>();

    /**
     * The activity argument is not stored.
     */
    public BaseDialog(final Activity activity) {
    }
}
