/*
 * Part of the game server stand-in (see GameServer.java): the records it keeps in memory.
 */
package gameserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Model {

    private Model() {
    }

    static final class Player {
        String id;
        String email = "";
        String password;                      // null for players who only sign in through a network
        String nickname = "";
        String firstName = "";
        String lastName = "";
        String prefix = "";
        String age = "";
        String countryId;                     // null until chosen
        String levelId;                       // null until chosen
        boolean newsLetter;
        boolean federation;
        boolean teacher;
        boolean canPublish;
        boolean agreeTerms;
        int maxHands = -1;
        String biddingPreferences = "";
        String biddingPrefUrl = "";
        String avatar;                        // file name under /media/, null when none
        boolean sideKickOn = true;
        boolean cyborg;
        boolean coach;
        String language = "";
        String packageName = "";              // "" = no package; nothing here ever raises it
        long signUp;
        final Map<String, String> social = new HashMap<>();      // provider -> network token
        final List<Device> devices = new ArrayList<>();
        final List<Map<String, String>> pushes = new ArrayList<>();
    }

    static final class Device {
        String id;
        String registrationId;
        String platform;
        String description;
        long registered;
    }

    static final class Partnership {
        String id;
        String playerId;                      // the one who added the partner
        String partnerId;
        List<String> themes = new ArrayList<>();
        boolean drill;
        String drillId;
        boolean deleted;
        long lastUsed;

        String other(String id) {
            return id.equals(playerId) ? partnerId : playerId;
        }

        boolean has(String id) {
            return id.equals(playerId) || id.equals(partnerId);
        }
    }

    /** A call of the auction, or a suggested / preferred call (these carry hint and description). */
    static final class Call {
        String id;
        String side;
        Integer level;                        // null for pass, X and XX
        String strain;                        // null for pass, X and XX
        String dbl;                           // "Dbl", "Rdbl" or null
        long date;
        String hint = "";
        String description = "";

        boolean isPass() {
            return level == null && dbl == null;
        }
    }

    static final class Result {
        String id;
        String side;
        int level;
        String strain;
        String dbl;
        int score;
    }

    static final class Message {
        String id;
        String game;
        String player;
        String text;
        long date;
    }

    static final class Game {
        String id;
        int board;
        String partnershipId;
        String westId;                        // the player who started the hand
        String eastId;
        String[][] hands;                     // [W, N, E, S][spades, hearts, diamonds, clubs]
        String dealer;
        String vulnerability;
        String status = "new";
        String theme = "";
        String bidSystem = "";
        boolean sideKick;
        String replayOf = "";
        boolean wasReplayed;
        long created;
        long modified;
        long started;
        long ended;
        final List<Call> calls = new ArrayList<>();
        final List<Call> suggested = new ArrayList<>();
        final List<Call> preferred = new ArrayList<>();
        final List<Message> chat = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        Result contract;                      // set when the auction ends; level 0 when passed out
        final List<Result> results = new ArrayList<>();

        String seatOf(String playerId) {
            if (playerId.equals(westId)) return "W";
            if (playerId.equals(eastId)) return "E";
            return null;
        }

        String playerAt(String seat) {
            if ("W".equals(seat)) return westId;
            if ("E".equals(seat)) return eastId;
            return null;
        }

        String other(String playerId) {
            return playerId.equals(westId) ? eastId : westId;
        }
    }
}
