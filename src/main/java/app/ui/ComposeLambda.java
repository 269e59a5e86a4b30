/*
 * Composable lambda that draws one of five button composables, chosen by kind. It passes in its
 * enabled flag, the click content and the composer it is called with, and every path returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.components.GaloisField;
import app.compose.ComposerUtils;
import app.link.LinkCardContent;
import app.util2.AppUtils;

import com.stripe.android.ui.core.elements.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
  public final int kind;
  public final boolean enabled;
  public final Function0 content;

  public ComposeLambda(final boolean enabled, final Function0 content, final int n, final int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.content = content;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final int kind = this.kind;
    final Object o3 = o;
    switch (kind) {
      case 0: {
        // Cases 0 to 3 pass a fixed changedBits(1) mask, and the default case passes
        // changedBits(7).
        GaloisField.ToggleButton(this.enabled, this.content, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      case 1: {
        AppUtils.ConfirmButton(this.enabled, this.content, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      case 2: {
        AppUtils.ButtonRow(this.enabled, this.content, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      case 3: {
        LinkCardContent.LinkCardButton(this.enabled, this.content, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      // Any kind outside 0 to 3 lands here, negative values included.
      default: {
        n1_2.a(this.enabled, this.content, (Composer)o3, ComposerUtils.changedBits(7));
        return Unit.INSTANCE;
      }
    }
  }
}
