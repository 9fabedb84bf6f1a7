package app.ui;

import android.media.Rating;

/**
 * A rating given to a media item: its style (1 heart, 2 thumb up or down, 3 to 5 the number of
 * stars, 6 percentage) and its value, -1 while unrated. dispatch 10 makes one from a platform
 * Rating, or gives null for null.
 */
public final class MediaDescriptor {
    public final int ratingStyle;
    public final float ratingValue;

    public MediaDescriptor(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10: {
                Rating rating = (Rating) args[0];
                if (rating == null) {
                    return null;
                }
                int style = rating.getRatingStyle();
                float value = -1.0f;
                if (rating.isRated()) {
                    switch (style) {
                        case Rating.RATING_HEART:
                            value = rating.hasHeart() ? 1.0f : 0.0f;
                            break;
                        case Rating.RATING_THUMB_UP_DOWN:
                            value = rating.isThumbUp() ? 1.0f : 0.0f;
                            break;
                        case Rating.RATING_3_STARS:
                        case Rating.RATING_4_STARS:
                        case Rating.RATING_5_STARS:
                            value = rating.getStarRating();
                            break;
                        case Rating.RATING_PERCENTAGE:
                            value = rating.getPercentRating();
                            break;
                        default:
                            break;
                    }
                }
                return new MediaDescriptor(style, value);
            }
            default:
                return null;
        }
    }
}
