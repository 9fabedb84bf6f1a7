package app.ui;

/**
 * A document or folder, known by its parent (null at the top). Codes a subclass doesn't handle
 * end here: 7 finds a child by name among those the subclass lists (code 17), 9 gives the parent.
 */
public class DocumentBase {
    public final DocumentBase parent;

    public DocumentBase(DocumentBase parent) {
        this.parent = parent;
    }

    public Object dispatch(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: { // find a child by name
                String name = (String) args[0];
                for (DocumentBase child : (DocumentBase[]) dispatch(17)) {
                    if (name.equals(child.dispatch(8))) {
                        return child;
                    }
                }
                return null;
            }
            case 9: // parent
                return parent;
            default:
                return null;
        }
    }
}
