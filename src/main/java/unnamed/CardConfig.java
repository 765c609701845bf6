/*
 * Constants for the card stack: scale step, rotation degree, translation divisor, visible card
 * count, and int flags for slide directions.
 */
package unnamed;

public final class CardConfig {

  public static final float DEFAULT_SCALE = 0.1f;
  public static final float DEFAULT_ROTATE_DEGREE = 15f;
  public static final int DEFAULT_TRANSLATE_Y = 14;
  public static final int DEFAULT_SHOW_ITEM = 3;

  public static final int SLIDED_LEFT = 0x0001;
  public static final int SLIDED_RIGHT = 0x0004;
  public static final int SLIDING_NONE = 0x0001;
  public static final int SLIDING_LEFT = 0x0004;
  public static final int SLIDING_RIGHT = 0x0008;
}
