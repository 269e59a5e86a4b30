/*
 * Wires the title and subtitle text views of a city suggestion row into SearchSuggestionsHolder.
 * The constructor finds each required id in the row and casts it, failing with the quoted field
 * name if the id is absent. unbind nulls both fields and throws if it is called a second time.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SearchSuggestionsAdapter$SearchSuggestionsHolder_ViewBinding implements Unbinder {
  private SearchSuggestionsAdapter.SearchSuggestionsHolder target;

  public SearchSuggestionsAdapter$SearchSuggestionsHolder_ViewBinding(
      SearchSuggestionsAdapter.SearchSuggestionsHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_sub_title, "field 'mSubTitle'"), R.id.txt_sub_title, "field 'mSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSuggestionsAdapter.SearchSuggestionsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
  }
}
