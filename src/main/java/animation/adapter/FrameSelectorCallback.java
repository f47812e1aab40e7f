package animation.adapter;

import com.evnelia.animation.adapter.FrameSelector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a frame of a FrameSelectorAdapter: only the tapped frame is marked selected, then the
 * adapter's onFrameSelected is told the frame and its position. kind only tells the call sites
 * apart.
 */
public final class FrameSelectorCallback implements Function2<FrameSelector, Integer, Unit> {
    public final FrameSelectorAdapter adapter;
    public final int kind;

    public FrameSelectorCallback(FrameSelectorAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(FrameSelector selector, Integer position) {
        List current = adapter.getCurrentList();
        List<FrameSelector> updated = new ArrayList<>();
        // If position is outside the list, no frame ends up selected.
        for (int i = 0; i < current.size(); i++) {
            FrameSelector item = (FrameSelector) current.get(i);
            // New items instead of changed ones, so the diff sees the new flags; only the frame at
            // position is selected.
            updated.add(new FrameSelector(item.getFrameUrl(), i == position));
        }
        adapter.submitList(updated);
        // Runs after submitList, whose diff lands later, so the list may still show the old
        // selection here.
        adapter.onFrameSelected.invoke(selector, position);
        return Unit.INSTANCE;
    }
}
