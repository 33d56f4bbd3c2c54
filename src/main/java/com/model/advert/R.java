package com.model.advert;

public final class R {
  private R() {}
}
