package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

public abstract class DrawingSerializer implements SerializationContract
{
  public static final LockObject lock = new LockObject();

  public static ImageVector cachedIcon;

  public static final PhotoEditRecipe fromJson(JSONObject json) throws JSONException
  {

    JSONArray cropArr = json.getJSONArray("crop");
    NormalizedCropRect crop = new NormalizedCropRect((float)cropArr.getDouble(0), (float)cropArr.getDouble(1), (float)cropArr.getDouble(2), (float)cropArr.getDouble(3));

    JSONArray strokesArr = json.getJSONArray("strokes");
    int strokeCount = strokesArr.length();
    float epsilon = 0.0005f;
    if (Math.abs(epsilon) <= 3.4028235E38F) {
      if (strokeCount <= 256) {

        int strokeLength = strokesArr.length();
        ArrayList strokes2 = new ArrayList(strokeLength);

        for(int k = 0; k < strokeLength; ++k) {
          JSONObject strokeObj = strokesArr.getJSONObject(k);
          JSONArray pointsArr = strokeObj.getJSONArray("points");
          int pointCount = pointsArr.length();
          float pointEpsilon = 0.0005f;
          if (Math.abs(pointEpsilon) <= 3.4028235E38F) {
            int pointNum = pointsArr.length();
            if (1 <= pointNum && pointNum <= 2048) {
              String id = strokeObj.getString("");
              id.getClass();
              String modeName = strokeObj.getString("mode");
              modeName.getClass();
              DrawMode mode = DrawMode.valueOf(modeName);
              float width = (float)strokeObj.getDouble("width");
              int color = strokeObj.getInt("color");
              pointCount = pointsArr.length();
              ArrayList points0 = new ArrayList(pointCount);

              int m = 0;

              for(int n = pointCount; m < n; ++m) {
                JSONArray pointsArr0 = pointsArr.getJSONArray(m);
                float x = (float)pointsArr0.getDouble(0);

                PointF2 element = new PointF2(x, (float)pointsArr0.getDouble(1));
                points0.add(element);
              }

              strokes2.add(new Stroke(id, mode, width, color, points0));
            } else {
              Logger2.error("Failed requirement.");
              return null;
            }
          } else {
            Logger2.error("Failed requirement.");
            return null;
          }
        }

        PhotoEditRecipe recipe = new PhotoEditRecipe(crop, json.getInt("turns"), strokes2);
        int totalPoints = 0;
        Iterator iterator = strokes2.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();
          totalPoints += ((Stroke)element).points.size();
        }
        float totalEpsilon = 0.0005f;
        if (Math.abs(totalEpsilon) <= 3.4028235E38F) {
          if (totalPoints <= 100000)
            return recipe;
          else {
            Logger2.error("Failed requirement.");
            return null;
          }
        } else {
          Logger2.error("Failed requirement.");
          return null;
        }
      } else {
        Logger2.error("Failed requirement.");
        return null;
      }
    } else {
      Logger2.error("Failed requirement.");
      return null;
    }
  }

  public static final JSONObject toJson(PhotoEditRecipe recipe) throws JSONException
  {
    JSONArray cropArray = new JSONArray(
            ArithmeticGuard.asList(new Float[] { recipe.crop.left, recipe.crop.top, recipe.crop.right, recipe.crop.bottom }));

    JSONObject jsonObject = (new JSONObject())
            .put("crop", cropArray)
            .put("turns", recipe.quarterTurnsClockwise);

    JSONArray strokeArray = new JSONArray();

    for (Stroke stroke : recipe.strokes) {
      JSONObject strokeObject = (new JSONObject())
              .put("", stroke.id)
              .put("mode", stroke.mode.name())
              .put("width", Float.valueOf(stroke.width))
              .put("color", stroke.color);

      JSONArray pointsArray = new JSONArray();

      for (PointF2 pointF2 : stroke.points) {
        JSONArray pointArray = new JSONArray(
                ArithmeticGuard.asList(new Float[] { pointF2.x, pointF2.y }));

        pointsArray.put(pointArray);
      }

      strokeArray.put(strokeObject.put("points", pointsArray));
    }

    jsonObject.put("strokes", strokeArray).getClass();
    return jsonObject;
  }

  public static final void updateWithLong(MessageDigest digest, long v)
  {
    int i = 56;
    int last = ProgressionUtils.progressionLast(56, 0, -8);

    // Feeds the value into the digest byte by byte, most significant first.
    if (last <= 56)
      while (true) {
        byte b = (byte)(int)(v >>> i);
        digest.update(b);
        if (i == last)
          break;
        i += -8;
      }
  }

  public static final ImageVector buildPersonIcon()
  {

    ImageVector personIcon;
    if (cachedIcon != null)
      personIcon = cachedIcon;
    else {
      SolidColor brush = xl8.create(ColorUtils.BLACK);

      ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

      PathBuilder pathBuilder = PathArcHelper.create(12.0F, 12.0F);
      pathBuilder.d(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
      pathBuilder.k(-1.79F, -4.0F, -4.0F, -4.0F);
      pathBuilder.k(-4.0F, 1.79F, -4.0F, 4.0F);
      pathBuilder.k(1.79F, 4.0F, 4.0F, 4.0F);
      pathBuilder.b();
      pathBuilder.i(12.0F, 14.0F);
      pathBuilder.d(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
      pathBuilder.m(2.0F);
      pathBuilder.f(16.0F);
      pathBuilder.m(-2.0F);
      pathBuilder.d(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
      pathBuilder.b();
      ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.a, 0, brush);
      personIcon = vectorBuilder.build();
      cachedIcon = personIcon;
    }

    return personIcon;
  }

  /** The person icon under the name ComposableLambdaDispatcher 10 calls (the avatar placeholder, tinted by the theme). */
  public static ImageVector d()
  {
    return buildPersonIcon();
  }
}
