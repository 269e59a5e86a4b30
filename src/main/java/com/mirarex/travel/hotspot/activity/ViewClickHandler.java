/*
 * Click listener with two modes. Mode 0, built by the first constructor, disables the button and
 * closes the promo sheet. It then either asks the user to log in or redeems a gift code with the
 * methodName field and the stored value. Mode 1 looks up a public one-View method by name on the
 * view's context or any base context it wraps. It caches the method and its owner, then invokes it
 * reflectively on each click.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Button;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


public final class ViewClickHandler implements View.OnClickListener {
    public Context context;
    public final View view;
    /**
     * Holds the value string in mode 0 and the cached Method in mode 1.
     */
    public Object resolved;
    /**
     * In mode 0 this is the first argument to redeemGiftCode rather than a method name.
     */
    public final String methodName;
    public final int kind;

    public ViewClickHandler(RedeemDataPlanEnterCodeActivity context, Button view, String methodName, String value) {
        this.kind = 0;
        this.context = context;
        this.view = view;
        this.methodName = methodName;
        this.resolved = value;
    }

    public ViewClickHandler(View view, String methodName){
        this.kind = 1;
        this.view = view;
        this.methodName = methodName;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Button button = (Button) view;
                button.setEnabled(false);
                RedeemDataPlanEnterCodeActivity activity = (RedeemDataPlanEnterCodeActivity) context;
                activity.promoDetailSheet.dismiss();
                if (!activity.sessionManager.isLoggedIn()) {
                    // The button is re-enabled only when login is needed; on the redeem path it
                    // stays disabled.
                    button.setEnabled(true);
                    activity.showLoginRequiredSheet();
                } else {
                    activity.progressDialog.show();
                    activity.redeemGiftCode(this.methodName, (String) this.resolved);
                }
                return;
            default:
                Method method = (Method) this.resolved;
                // The lookup runs only until a method is found; later clicks reuse the cached
                // method and context.
                if(method == null) {
                    Context context = view.getContext();

                    while (true) {
                        // Reached once the wrapper chain ends without a match; the message names
                        // the method and, when the view has an id, its entry name.
                        if (context == null) {
                            int id = view.getId();
                            String idText = id == -1 ? ""
                                    : " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                            throw new IllegalStateException(new StringBuilder("Could not find method ").append(methodName).append(
                                    "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                    .append(view.getClass()).append(idText).toString());
                        }
                        try {
                            // Restricted contexts are skipped, but the search still continues into
                            // their base context.
                            if (!context.isRestricted()) {
                                method = context.getClass().getMethod(methodName, new Class[]{View.class});
                                if(method != null) {
                                    this.resolved = method;
                                    this.context = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            // ignored
                        }
                        // Each ContextWrapper is unwrapped one level, so a method declared on a
                        // wrapped activity is still found.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }
                }

                try {
                   // The method is invoked on the context that declared it, which may differ from
                   // the view's own context; getMethod finds only public methods, inherited ones
                   // included.
                   method.invoke(this.context, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
        }
    }
}
