/*
 * Gson wrapper whose CardList JSON array fills myCards; the getter and setter hand out and replace
 * that same list without copying it.
 */
package com.mirarex.travel.hotspot.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CardToken {


  @SerializedName("CardList")
  public ArrayList<CardList> myCards;

  public ArrayList<CardList> getMyCards() {
    return myCards;
  }

  public void setMyCards(ArrayList<CardList> myCards) {
    this.myCards = myCards;
  }
}
