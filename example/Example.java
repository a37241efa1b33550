/*
 * Prints several generated resource ids as eight-digit hex, then reads the hint entry of the
 * DeDeEditText styleable array.
 */
import de.talvora.routecontrol.controller.live.R;

public class Example {
    public static void main(String[] args) {
        System.out.printf("layout login:     0x%08x%n", R.layout.login);
        System.out.printf("id btnLogin:      0x%08x%n", R.id.btnLogin);
        System.out.printf("string app_name:  0x%08x%n", R.string.app_name);
        int hint = R.styleable.DeDeEditText[R.styleable.DeDeEditText_hint];
        // The boolean shows whether that entry equals R.attr.hint.
        System.out.printf("DeDeEditText hint: 0x%08x (R.attr.hint: %b)%n", hint, hint == R.attr.hint);
    }
}
