package app.ui;

/**
 * The type of an enum class.
 */
public final class EnumType extends TypeBase {

    public EnumType(Class<?> enumClass) {
        super(enumClass);
    }

    @Override
    public JavaType _narrow(Class<?> subclass) {
        return new EnumType(subclass);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2909:
                return "[enum type, class " + _class.getName() + "]";
            default:
                return super.invoke(code, args);
        }
    }
}
