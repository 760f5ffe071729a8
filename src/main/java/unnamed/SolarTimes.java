/*
 * Computes sunrise and sunset times for a latitude, a longitude and an instant with trigonometric
 * series, storing the results in mutable fields rather than returning them. computeSunEvents must
 * run before the fields are read, and each call overwrites all three fields.
 */
package unnamed;

public final class SolarTimes {
  public static SolarTimes instance;

  public long sunriseMillis;
  public long sunsetMillis;
  public boolean midnightSun;

  public final void computeSunEvents(double latitude, double longitude, long timeMillis) {
    float d = (timeMillis - 946728000000L) / 86400000f;
    float n = (d * 0.01720197f) + 6.24006f;
    double l = (float)n + (0.03341960161924362 * Math.sin(n)) + (0.00034906598739326 * Math.sin(2f * n)) + (5.236000106378924e-06 * Math.sin(3f * n)) + 1.796593063 + Math.PI;
    double n2 = ((float) Math.round(d - 0.0009f - (-longitude / 360d))) + 0.0009f + (-longitude / 360d);
    double jStar = n2 + (0.0053 * Math.sin(n)) - (0.0069 * Math.sin(2d * l));
    double delta = Math.asin(Math.sin(l) * Math.sin(0.4092797040939331));
    double theta0 = -0.10471975803375244d;
    // v is the argument to Math.acos below, which has a real result only inside [-1, 1]. At or
    // beyond either bound, both times are set to -1.
    double v = (Math.sin(theta0) - (Math.sin(0.01745329238474369 * latitude) * Math.sin(delta)))
        / (Math.cos(0.01745329238474369 * latitude) * Math.cos(delta));

    if (v >= 1) { //  0 hours of sun
      midnightSun = true;
      sunriseMillis = -1;
      sunsetMillis = -1;
    } else if (v <= -1) { // 24 hours of sun
      midnightSun = false;
      sunriseMillis = -1;
      sunsetMillis = -1;
    } else {
      // The two times sit omega either side of jStar, so their gap is 2*omega*86400000 ms; v = 0
      // gives omega 0.25 and a gap of 43200000 ms.
      float omega = (float) (Math.acos(v) / (2 * Math.PI));
      sunriseMillis = Math.round((jStar - omega) * 86400000d) + 946728000000L;
      sunsetMillis = Math.round((jStar + omega) * 86400000d) + 946728000000L;

      // In this branch the flag ends up true whenever timeMillis is not strictly between the
      // computed sunrise and sunset.
      if (sunriseMillis < timeMillis && sunsetMillis > timeMillis)
        midnightSun = false;
      else midnightSun = true;
    }
  }
}
