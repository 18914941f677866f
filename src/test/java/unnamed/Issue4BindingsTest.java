package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Issue4BindingsTest {
    @SuppressWarnings("unchecked")
    private static <T> T inflate(int layoutId) {
        return (T) BindingInflater.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layoutId, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void callItemShowsStateAndClicksReachListener() {
        CallItemBinding binding = inflate(R.layout.call_item);
        List<CallItemModel> clicked = new ArrayList<>();
        CallItemModel model = new CallItemModel("Paused", false, clicked::add);
        assertTrue(binding.setVariable(115, model));
        assertFalse(binding.setVariable(1, model));
        idle();
        assertEquals("Paused", text(binding.callStateText));
        assertEquals(View.GONE, binding.callIcon.getVisibility());
        binding.actionText.performClick();
        assertEquals(List.of(model), clicked);
        binding.setVariable(115, new CallItemModel("Ended", true, clicked::add));
        idle();
        assertEquals("Ended", text(binding.callStateText));
        assertEquals(View.VISIBLE, binding.callIcon.getVisibility());
        assertEquals(View.GONE, binding.actionText.getVisibility());
    }
}
