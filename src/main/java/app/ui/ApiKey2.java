package app.ui;

/**
 * Names the client of one API with one set of options; the API manager keeps one connection per
 * key. Two keys are equal when they name the same API with equal options. Case 1 gives the API's
 * name.
 */
public final class ApiKey2<O> {
    private final ApiKey<O> api;
    private final O options;

    public ApiKey2(ApiKey<O> api, O options) {
        this.api = api;
        this.options = options;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return api.Qqj(2);
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey2)) {
            return false;
        }
        ApiKey2<?> key = (ApiKey2<?>) other;
        return api == key.api && ObjectHelper.equal(options, key.options);
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(api) + (options == null ? 0 : options.hashCode());
    }
}
