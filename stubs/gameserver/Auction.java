/*
 * Part of the game server stand-in (see GameServer.java): the deal, the rules of the auction and
 * the one scoring rule written at the top of GameServer.java.
 */
package gameserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

final class Auction {

    /** Seats in calling order; Side.next() in the app goes W, N, E, S, W. */
    static final String[] SEATS = {"W", "N", "E", "S"};
    /** Strains from lowest to highest (StrainType codes). */
    static final String[] STRAINS = {"C", "D", "H", "S", "NT"};
    static final String DBL = "Dbl";
    static final String RDBL = "Rdbl";

    private static final String RANKS = "AKQJT98765432";
    private static final String[] DEALERS = {"N", "E", "S", "W"};
    private static final String[] VULNERABILITY = {"None", "NS", "EW", "All", "NS", "EW", "All", "None",
            "EW", "All", "None", "NS", "All", "None", "NS", "EW"};

    private Auction() {
    }

    static int seatIndex(String seat) {
        for (int i = 0; i < SEATS.length; i++) if (SEATS[i].equals(seat)) return i;
        return -1;
    }

    static String next(String seat) {
        return SEATS[(seatIndex(seat) + 1) % SEATS.length];
    }

    static boolean sameSide(String a, String b) {
        return seatIndex(a) % 2 == seatIndex(b) % 2;
    }

    static String partnerOf(String seat) {
        return SEATS[(seatIndex(seat) + 2) % SEATS.length];
    }

    /** Dealer and vulnerability follow the usual rotation of board numbers. */
    static String dealer(int board) {
        return DEALERS[(board - 1) % DEALERS.length];
    }

    static String vulnerability(int board) {
        return VULNERABILITY[(board - 1) % VULNERABILITY.length];
    }

    /** Shuffles the 52 cards into four hands of 13: [W, N, E, S][spades, hearts, diamonds, clubs]. */
    static String[][] deal(Random random) {
        List<Integer> cards = new ArrayList<>();
        for (int i = 0; i < 52; i++) cards.add(i);
        Collections.shuffle(cards, random);
        String[][] hands = new String[4][4];
        for (int seat = 0; seat < 4; seat++) {
            List<Integer> hand = new ArrayList<>(cards.subList(seat * 13, seat * 13 + 13));
            Collections.sort(hand);
            StringBuilder[] suits = {new StringBuilder(), new StringBuilder(), new StringBuilder(), new StringBuilder()};
            for (int card : hand) suits[card / 13].append(RANKS.charAt(card % 13));
            for (int suit = 0; suit < 4; suit++) hands[seat][suit] = suits[suit].toString();
        }
        return hands;
    }

    static String turn(String dealer, List<Model.Call> calls) {
        return calls.isEmpty() ? dealer : next(calls.get(calls.size() - 1).side);
    }

    /** Returns why the call is not allowed, or null when it is. */
    static String check(List<Model.Call> calls, Integer level, String strain, String dbl) {
        Model.Call lastAction = null;
        Model.Call lastBid = null;
        for (Model.Call call : calls) {
            if (!call.isPass()) lastAction = call;
            if (call.level != null) lastBid = call;
        }
        String side = calls.isEmpty() ? null : next(calls.get(calls.size() - 1).side);
        if (dbl != null) {
            if (level != null || strain != null) return "A double carries no level or strain.";
            if (DBL.equals(dbl)) {
                if (lastAction == null || lastAction.level == null || side == null || sameSide(lastAction.side, side)) {
                    return "You can only double a bid of the opponents.";
                }
                return null;
            }
            if (RDBL.equals(dbl)) {
                if (lastAction == null || !DBL.equals(lastAction.dbl) || side == null || sameSide(lastAction.side, side)) {
                    return "You can only redouble a double of the opponents.";
                }
                return null;
            }
            return "Unknown double: " + dbl;
        }
        if (level == null && strain == null) return null;
        if (level == null || strain == null) return "A bid needs a level and a strain.";
        if (level < 1 || level > 7) return "The level of a bid is 1 to 7.";
        if (strainIndex(strain) < 0) return "Unknown strain: " + strain;
        if (lastBid != null && rank(level, strain) <= rank(lastBid.level, lastBid.strain)) {
            return "A bid must be higher than " + lastBid.level + lastBid.strain + ".";
        }
        return null;
    }

    /** Four passes, or three passes after a bid. */
    static boolean isOver(List<Model.Call> calls) {
        int n = calls.size();
        if (n < 4) return false;
        for (int i = n - 3; i < n; i++) if (!calls.get(i).isPass()) return false;
        return true;
    }

    /** Sets the contract and the results of a finished auction (see the rule in GameServer.java). */
    static void score(Model.Game game) {
        Model.Call lastBid = null;
        String dbl = "";
        for (Model.Call call : game.calls) {
            if (call.level != null) {
                lastBid = call;
                dbl = "";
            } else if (call.dbl != null) {
                dbl = call.dbl;
            }
        }
        Model.Result contract = new Model.Result();
        contract.id = game.id;
        game.results.clear();
        if (lastBid == null) {
            contract.side = "";
            contract.strain = "";
            contract.dbl = "";
            contract.level = 0;
            contract.score = stars(0, supportedLevel(points(game, "W")));
            game.contract = contract;
            return;
        }
        String declarer = lastBid.side;
        for (Model.Call call : game.calls) {
            if (call.level != null && call.strain.equals(lastBid.strain) && sameSide(call.side, lastBid.side)) {
                declarer = call.side;
                break;
            }
        }
        int supported = supportedLevel(points(game, declarer));
        contract.side = declarer;
        contract.level = lastBid.level;
        contract.strain = lastBid.strain;
        contract.dbl = dbl;
        contract.score = stars(lastBid.level, supported);
        game.contract = contract;
        for (int level = 1; level <= 7; level++) {
            int stars = stars(level, supported);
            if (stars == 0) continue;
            Model.Result result = new Model.Result();
            result.id = game.id + "-" + level;
            result.side = declarer;
            result.level = level;
            result.strain = lastBid.strain;
            result.dbl = level == lastBid.level ? dbl : "";
            result.score = stars;
            game.results.add(result);
        }
    }

    /** High-card points (A=4, K=3, Q=2, J=1) of a seat and its partner. */
    static int points(Model.Game game, String seat) {
        int sum = 0;
        for (String s : new String[]{seat, partnerOf(seat)}) {
            for (String suit : game.hands[seatIndex(s)]) {
                for (char c : suit.toCharArray()) {
                    int i = "JQKA".indexOf(c);
                    if (i >= 0) sum += i + 1;
                }
            }
        }
        return sum;
    }

    static int supportedLevel(int points) {
        return Math.max(0, Math.min(7, (points - 16) / 3));
    }

    static int stars(int level, int supported) {
        return Math.max(0, 3 - Math.abs(level - supported));
    }

    private static int strainIndex(String strain) {
        for (int i = 0; i < STRAINS.length; i++) if (STRAINS[i].equals(strain)) return i;
        return -1;
    }

    private static int rank(int level, String strain) {
        return level * 5 + strainIndex(strain);
    }
}
