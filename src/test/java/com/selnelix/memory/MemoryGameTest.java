package com.selnelix.memory;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TableLayout;
import android.widget.ViewSwitcher;

import com.selnelix.flashcard.App;
import com.selnelix.flashcard.AppConfig;
import com.selnelix.flashcard.MenuActivity;
import com.selnelix.flashcard.RawResources;
import com.selnelix.flashcard.ViewIds;
import com.selnelix.memory.deck.CardDeck;
import com.selnelix.memory.game.GameStateListener;
import com.selnelix.memory.game.MemoryBoard;
import com.selnelix.memory.view.MemoryCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    private List<DataSource> clips;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void playClips() {
        clips = App.clips();
        // Restores AppConfig before each test, since other tests may leave settings changed.
        AppConfig.loadConfig(app);
    }

    /** Ends the card's flip as its animation's clock passes, then lets its clip play out. */
    private static void finishFlip(MemoryCardView card) {
        Animation in = ((ViewSwitcher) card.findViewById(ViewIds.cardSwitcher)).getInAnimation();
        // START_ON_FIRST_FRAME takes the first getTransformation time as the start, so time 0
        // starts the flip and 10000 ends any flip shorter than ten seconds.
        in.setStartTime(Animation.START_ON_FIRST_FRAME);
        in.getTransformation(0, new Transformation());
        in.getTransformation(10000, new Transformation());
        // Then lets the clip started by the flip run out.
        App.finishClips();
    }

    private static void tap(MemoryCardView card) {
        card.performClick();
        finishFlip(card);
    }

    /** The board's card views by the number of the card that they show. */
    private static Map<Integer, List<MemoryCardView>> cards(MemoryActivity game) {
        Map<Integer, List<MemoryCardView>> cards = new LinkedHashMap<Integer, List<MemoryCardView>>();
        TableLayout container = (TableLayout) game.findViewById(ViewIds.gameContainer);
        for (int row = 0; row < container.getChildCount(); row++) {
            // Every board is read as four columns wide; the row count comes from the table.
            for (int column = 0; column < 4; column++) {
                // Cells are tagged "row,column", so each card id collects the two views that show
                // it.
                cards.computeIfAbsent(game.board.getCard(row, column).getCardId(), id -> new ArrayList<MemoryCardView>())
                        .add((MemoryCardView) container.findViewWithTag(row + "," + column));
            }
        }
        return cards;
    }

    private DataSource last() {
        // Fails on an empty list; callers expect at least one clip to have played.
        return clips.get(clips.size() - 1);
    }

    /** Finds every pair of the board; the last pair opens the play-again dialog. */
    private void clear(MemoryActivity game) {
        // LinkedHashMap keeps first-seen order, so pairs are tapped in board order.
        for (List<MemoryCardView> pair : cards(game).values()) {
            tap(pair.get(0));
            tap(pair.get(1));
            assertEquals(View.INVISIBLE, pair.get(0).getVisibility());
            assertEquals(View.INVISIBLE, pair.get(1).getVisibility());
            // A found pair hides both cards and plays the correct clip last.
            assertEquals(App.clip(RawResources.correct), last());
        }
    }

    @Test
    public void memoryFromTheMenuPlaysA4x2BoardToThePlayAgainDialog() {
        MenuActivity menu = App.menu().get();
        menu.findViewById(ViewIds.btnMemory).performClick();
        SelectActivity select = App.next(menu, SelectActivity.class).get();
        select.findViewById(ViewIds.btn4x2).performClick();
        MemoryActivity game = App.next(select, MemoryActivity.class).get();

        Map<Integer, List<MemoryCardView>> cards = cards(game);
        // A 4x2 board holds eight cards, so four pairs.
        assertEquals(4, cards.size());
        List<Integer> numbers = new ArrayList<Integer>(cards.keySet());
        MemoryCardView first = cards.get(numbers.get(0)).get(0), other = cards.get(numbers.get(1)).get(0);
        tap(first);
        assertTrue(first.isSelected());
        // A tapped card plays its voice clip, named by its card number.
        assertEquals(App.clip(App.raw("card_voice" + numbers.get(0))), last());
        // Tapping the selected card again keeps it selected.
        first.performClick();
        assertTrue(first.isSelected());
        tap(other);
        // A mismatch clears both selections.
        assertFalse(first.isSelected());
        assertFalse(other.isSelected());

        clear(game);
        assertEquals("Well done!", shadowOf(App.dialog()).getTitle().toString());
        App.click(App.dialog(), DialogInterface.BUTTON_POSITIVE);
        // Play again shows every card again with nothing selected.
        for (List<MemoryCardView> pair : cards(game).values()) {
            assertEquals(View.VISIBLE, pair.get(0).getVisibility());
            assertFalse(pair.get(1).isSelected());
        }

        clear(game);
        // Declining to play again finishes the game screen.
        App.click(App.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void boardReportsAMismatchAMatchAndTheWin() {
        // A 2x2 board holds two pairs, enough for one mismatch and then both matches.
        MemoryBoard board = new MemoryBoard(app, 2, 2);
        final List<String> events = new ArrayList<String>();
        board.addListener(new GameStateListener() {
            public void onGameWon() {
                events.add("won");
            }

            public void onTurnEnded(boolean correct) {
                events.add(correct ? "match" : "mismatch");
            }
        });
        board.startGame();
        Map<Integer, List<int[]>> cells = new LinkedHashMap<Integer, List<int[]>>();
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < 2; column++) {
                cells.computeIfAbsent(board.getCard(row, column).getCardId(), id -> new ArrayList<int[]>()).add(new int[] { row, column });
            }
        }
        List<List<int[]>> pairs = new ArrayList<List<int[]>>(cells.values());
        int[] a = pairs.get(0).get(0), a2 = pairs.get(0).get(1), b = pairs.get(1).get(0), b2 = pairs.get(1).get(1);
        // a then b is a mismatch; a, a2 and b, b2 match, and the last match also reports the win.
        board.selectCard(a[0], a[1]);
        assertTrue(board.isFirstPick(a[0], a[1]));
        board.selectCard(b[0], b[1]);
        board.selectCard(a[0], a[1]);
        board.selectCard(a2[0], a2[1]);
        board.selectCard(b[0], b[1]);
        board.selectCard(b2[0], b2[1]);
        // One event per turn, and the win comes only after the final match.
        assertEquals(asList("mismatch", "match", "won"), events);
    }

    @Test
    public void deckDealsEachCardTwiceAndPicksDistinctCardsWithinItsBounds() {
        List pairs = CardDeck.createPairs(3);
        Collections.sort(pairs);
        // createPairs(3) holds ids 0 to 2 twice each; sorting makes the deal order irrelevant.
        assertEquals(asList(0, 0, 1, 1, 2, 2), pairs);
        List subset = new ArrayList(CardDeck.pickRandomSubset(1, 8, 8));
        Collections.sort(subset);
        // Asking for 8 values from 1 to 8 returns each once, so both bounds are included.
        assertEquals(asList(1, 2, 3, 4, 5, 6, 7, 8), subset);
        try {
            // Asking for 9 from a range of 8 throws rather than repeating a value.
            CardDeck.pickRandomSubset(1, 8, 9);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void cardPlaysItsVoiceOrItsSoundOrSilenceAsTheSettingsSay() {
        // Columns: voice setting, sound setting, voice id, expected clip; voice wins when on and
        // present, -1 means no voice and falls back to sound, both off plays silence.
        Object[][] cases = {
                { true, true, App.raw("card_voice1"), App.clip(App.raw("card_voice1")) },
                { true, true, -1, App.clip(App.raw("card1")) },
                { false, true, App.raw("card_voice1"), App.clip(App.raw("card1")) },
                { false, false, App.raw("card_voice1"), App.clip(RawResources.sound_silence) } };
        for (Object[] settings : cases) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("memory_voice", (Boolean) settings[0]).putBoolean("memory_sound", (Boolean) settings[1]).commit();
            MemoryCardView card = new MemoryCardView(app);
            card.setVoiceId((Integer) settings[2]);
            card.setSoundId(App.raw("card1"));
            card.flip();
            finishFlip(card);
            assertEquals(settings[3], last());
        }
    }
}
