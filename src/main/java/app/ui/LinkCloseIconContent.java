/*
 * Draws a close icon from a drawable resource, labelled with a localized cancel string, as a
 * stateless composable body shared through one instance.
 */
package app.ui;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconComposables;

import runtime.Composer;
import runtime.ComposerImpl;

import travel.eskimo.esim.R;

import util.MainLooperProvider;

public final class LinkCloseIconContent implements Function2 {
    public static final LinkCloseIconContent instance = new LinkCloseIconContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ComposerImpl composerImpl;
        // The icon is skipped only when the low two bits of the second argument equal 2 and the
        // composer is skipping; in every other case it is drawn again.
        if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposables.icon(ComposeUtils.painterResource(R.drawable.stripe_link_close, composer, 0),
                    MainLooperProvider.stringResource(composer, R.string.stripe_cancel), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
