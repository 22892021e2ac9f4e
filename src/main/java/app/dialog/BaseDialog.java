/*
 * Self-typed dialog base whose static weak-keyed cache drops a Dialog once nothing else references
 * it; the constructor keeps nothing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import java.util.WeakHashMap;

public abstract class BaseDialog<T extends BaseDialog<T>> {

    public static WeakHashMap<Dialog, Void> dialogCache = new WeakHashMap<Dialog, Void>();

    public BaseDialog(final Activity activity) {
    }
}
