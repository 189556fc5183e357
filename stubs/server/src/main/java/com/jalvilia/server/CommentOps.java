// Stand-in for the app's API server (not available): reviews, paragraph comments, corrections and
// votes, chapter quizzes, translation scores, tips, reports and blocks.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CommentOps {
    private CommentOps() {
    }

    /** A book review or a paragraph comment. */
    static final class Comment {
        final long id;
        final long novelId;
        final long chapterId;
        final long paragraphId;
        final String userId;
        String content;
        int score;
        long time = System.currentTimeMillis();
        final Set<String> likes = new LinkedHashSet<>();

        Comment(long id, long novelId, long chapterId, long paragraphId, String userId) {
            this.id = id;
            this.novelId = novelId;
            this.chapterId = chapterId;
            this.paragraphId = paragraphId;
            this.userId = userId;
        }
    }

    /** A proposed correction of a paragraph and the users who voted for it. */
    static final class Correction {
        final long id;
        final long novelId;
        final long chapterId;
        final long paragraphId;
        final String userId;
        final String content;
        final long time = System.currentTimeMillis();
        final Set<String> votes = new LinkedHashSet<>();

        Correction(long id, long novelId, long chapterId, long paragraphId, String userId, String content) {
            this.id = id;
            this.novelId = novelId;
            this.chapterId = chapterId;
            this.paragraphId = paragraphId;
            this.userId = userId;
            this.content = content;
        }
    }

    /** What a user has hidden from the lists the server sends them. */
    static final class Blocks {
        final Set<Long> novels = new LinkedHashSet<>();
        final Set<String> authors = new LinkedHashSet<>();
        final Set<Long> comments = new LinkedHashSet<>();
        final Set<String> users = new LinkedHashSet<>();
    }

    /** The state of these operations, kept with the rest of the server's state (Store.comments). */
    static final class Board {
        long nextId = 1;
        final Map<Long, Comment> reviews = new LinkedHashMap<>();
        final Map<Long, Comment> paragraphComments = new LinkedHashMap<>();
        final Map<Long, Correction> corrections = new LinkedHashMap<>();
        /** Votes for the original text, by paragraph. */
        final Map<Long, Set<String>> originalVotes = new HashMap<>();
        /** Paragraphs whose correction vote is closed (a version was adopted). */
        final Set<Long> adopted = new LinkedHashSet<>();
        /** Quiz answers, by user and question: the reward record of a right answer, or 0. */
        final Map<String, Long> answers = new HashMap<>();
        /** Quiz rewards that may be doubled once: record id to {user, gold}. */
        final Map<Long, Object[]> rewardRecords = new HashMap<>();
        /** Translation scores, by user and chapter. */
        final Map<String, Integer> translateScores = new HashMap<>();
        /** Points tipped to each novel. */
        final Map<Long, Long> tips = new HashMap<>();
        /** Reports that ask for a review (type, what, by whom). */
        final List<JsonObject> reports = new ArrayList<>();
        final Map<String, Blocks> blocks = new HashMap<>();
        /** Whether paragraph-comment bubbles show, by user and novel (bookReviewSwitch). */
        final Map<String, String> bubbles = new HashMap<>();
    }

    static void register(Map<String, Op> ops) {
        ops.put("saveNovelCommend", CommentOps::saveReview);
        ops.put("getNovelCommendListWithMe", CommentOps::reviews);
        ops.put("queryNovelTagDetails", CommentOps::detailReviews);
        ops.put("bookReviewSwitch", CommentOps::bubbleSwitch);
        ops.put("updateCommendZan", CommentOps::likeReview);
        ops.put("deleteMessage", CommentOps::deleteReview);
        ops.put("getMyNovelCommendList", CommentOps::myReviews);
        ops.put("getChapterComments", CommentOps::myParagraphComments);
        ops.put("getNovelParagraphCommentTopTabInfo", CommentOps::paragraphTabs);
        ops.put("getNovelParagraphCommentList", CommentOps::paragraphComments);
        ops.put("sendNovelParagraphComment", CommentOps::sendParagraphComment);
        ops.put("updateNovelParagraphCommentZanState", CommentOps::likeParagraphComment);
        ops.put("deleteNovelParagraphComment", CommentOps::deleteParagraphComment);
        ops.put("getUserCorrectionRewardConfig", CommentOps::correctionRewardConfig);
        ops.put("queryDetectionErrorCorrection", CommentOps::canCorrect);
        ops.put("queryParagraphInformation", CommentOps::paragraphInformation);
        ops.put("getUserParagraphCorrectionList", CommentOps::corrections);
        ops.put("saveUserParagraphCorrection", CommentOps::saveCorrection);
        ops.put("saveUserVoteOriginal", CommentOps::voteOriginal);
        ops.put("saveUserVoteCorrection", CommentOps::voteCorrection);
        ops.put("saveChapterQuestionAnswer", CommentOps::answer);
        ops.put("saveChapterQuestionDouble", CommentOps::doubleAnswer);
        ops.put("saveNovelTranslateScore", CommentOps::translateScore);
        ops.put("getRewardConfiguration", CommentOps::tipOptions);
        ops.put("saveBookReward", CommentOps::tip);
        ops.put("reportAll", CommentOps::report);
    }

    private static JsonObject rules(Store store) {
        return store.section("comments");
    }

    // ---- Reviews ----

    /** Saves the user's review of a novel (one a novel: a second one replaces the first). */
    static Object saveReview(Call c) throws ApiError {
        User user = c.requireUser();
        long novelId = c.number("novelId", -1);
        if (c.store.novel(novelId) == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        int score = (int) c.number("novelScore", 0);
        if (score < 1 || score > 5) {
            throw new ApiError(1001, "Please give the book 1 to 5 stars");
        }
        String message = c.str("message").trim();
        int least = Integer.parseInt(c.store.config("commend_send_chat_min_word_limit", "5"));
        if (!message.isEmpty() && message.length() <= least) {
            throw new ApiError(1001, "A review needs more than " + least + " characters");
        }
        Board board = c.store.comments;
        Comment review = myReview(board, user.id, novelId);
        if (review == null) {
            review = new Comment(board.nextId++, novelId, 0, 0, user.id);
            board.reviews.put(review.id, review);
        }
        review.content = message;
        review.score = score;
        review.time = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("commentForbidden", 0);
        o.addProperty("commentForbiddenTime", 0);
        return o;
    }

    /** A page of a novel's reviews (the liked ones first), with its rating and the user's own. */
    static Object reviews(Call c) throws ApiError {
        long novelId = c.number("novelId", -1);
        JsonObject novel = c.store.novel(novelId);
        if (novel == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        Board board = c.store.comments;
        String me = c.user == null ? "" : c.user.id;
        List<Comment> all = new ArrayList<>();
        for (Comment r : board.reviews.values()) {
            if (r.novelId == novelId && !hidden(c, r)) {
                all.add(r);
            }
        }
        all.sort(Comparator.comparingInt((Comment r) -> r.likes.size()).reversed()
                .thenComparing(Comparator.comparingLong((Comment r) -> r.time).reversed()));
        JsonArray list = new JsonArray();
        for (Comment r : c.page(all, 10)) {
            list.add(reviewItem(c, r, novel));
        }
        Comment mine = myReview(board, me, novelId);
        JsonObject o = new JsonObject();
        o.addProperty("name", novel.get("name").getAsString());
        o.addProperty("commentCount", all.size());
        o.addProperty("commendPerson", ratingCount(board, novelId));
        o.addProperty("averageScore", averageScore(board, novel));
        o.addProperty("novelScore", mine == null ? 0 : mine.score);
        o.addProperty("commendTime", mine == null ? "" : time(mine.time));
        o.addProperty("authonShow", 1);
        o.addProperty("authonId", novel.get("authorId").getAsInt());
        o.addProperty("penName", novel.get("author").getAsString());
        o.addProperty("authonIdPhoto", "");
        o.addProperty("workSum", worksOf(c.store, novel.get("authorId").getAsString()));
        o.addProperty("focusOn", 0);
        o.add("commendList", list);
        return o;
    }

    /** The novel detail's reviews: the first page of reviews and their count. */
    static Object detailReviews(Call c) throws ApiError {
        JsonObject all = (JsonObject) reviews(c);
        JsonObject o = new JsonObject();
        o.add("commendList", all.get("commendList"));
        o.add("commentCount", all.get("commentCount"));
        return o;
    }

    /** Turns the paragraph-comment bubbles of a novel on (openStatus 1) or off for the user. */
    static Object bubbleSwitch(Call c) throws ApiError {
        User user = c.requireUser();
        c.store.comments.bubbles.put(user.id + "/" + c.number("novelId", -1), c.str("openStatus"));
        return null;
    }

    private static JsonObject reviewItem(Call c, Comment r, JsonObject novel) {
        User author = c.store.user(r.userId);
        boolean liked = c.user != null && r.likes.contains(c.user.id);
        JsonObject o = new JsonObject();
        o.addProperty("commendId", String.valueOf(r.id));
        o.addProperty("articleId", String.valueOf(r.novelId));
        o.addProperty("articleTitle", novel.get("name").getAsString());
        o.addProperty("commendContent", r.content);
        o.addProperty("commendTime", time(r.time));
        o.addProperty("commendUserId", r.userId);
        o.addProperty("commendNickName", author == null ? "" : author.nickname);
        o.addProperty("commendPic", author == null ? "" : author.photo);
        o.addProperty("novelScore", r.score);
        o.addProperty("isPick", liked ? "1" : "2");
        o.addProperty("pickNum", String.valueOf(r.likes.size()));
        return o;
    }

    /** option 1 likes a review, any other value takes the like back. */
    static Object likeReview(Call c) throws ApiError {
        User user = c.requireUser();
        Comment r = c.store.comments.reviews.get(c.number("commendId", -1));
        if (r == null) {
            throw new ApiError(1001, "This comment no longer exists");
        }
        if (c.str("option").equals("1")) {
            r.likes.add(user.id);
        } else {
            r.likes.remove(user.id);
        }
        return null;
    }

    static Object deleteReview(Call c) throws ApiError {
        User user = c.requireUser();
        Comment r = c.store.comments.reviews.get(c.number("messageId", -1));
        if (r == null || !r.userId.equals(user.id)) {
            throw new ApiError(1001, "This comment no longer exists");
        }
        c.store.comments.reviews.remove(r.id);
        return null;
    }

    /** The user's own reviews, newest first (MyNovelComment). */
    static Object myReviews(Call c) throws ApiError {
        User user = c.requireUser();
        List<Comment> mine = new ArrayList<>();
        for (Comment r : c.store.comments.reviews.values()) {
            if (r.userId.equals(user.id)) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparingLong((Comment r) -> r.time).reversed());
        JsonArray out = new JsonArray();
        for (Comment r : c.page(mine, 10)) {
            JsonObject novel = c.store.novel(r.novelId);
            JsonObject o = new JsonObject();
            o.addProperty("novelId", r.novelId);
            o.addProperty("novelName", novel.get("name").getAsString());
            o.addProperty("novelPhoto", c.self + "img/novel/" + r.novelId + ".png");
            o.addProperty("commendId", r.id);
            o.addProperty("commendNickName", user.nickname);
            o.addProperty("commendPic", user.photo);
            o.addProperty("commendContent", r.content);
            o.addProperty("commendTime", time(r.time));
            o.addProperty("novelScore", r.score);
            o.addProperty("isPick", r.likes.contains(user.id) ? 1 : 2);
            o.addProperty("pickNum", r.likes.size());
            o.addProperty("authonIsReply", 0);
            out.add(o);
        }
        return out;
    }

    /** The user's own paragraph comments, newest first (MyChapterComment). */
    static Object myParagraphComments(Call c) throws ApiError {
        User user = c.requireUser();
        List<Comment> mine = new ArrayList<>();
        for (Comment p : c.store.comments.paragraphComments.values()) {
            if (p.userId.equals(user.id)) {
                mine.add(p);
            }
        }
        mine.sort(Comparator.comparingLong((Comment p) -> p.time).reversed());
        JsonArray out = new JsonArray();
        for (Comment p : c.page(mine, 10)) {
            JsonObject novel = c.store.novel(p.novelId);
            String text = paragraphText(c.store, p.chapterId, p.paragraphId);
            JsonObject o = new JsonObject();
            o.addProperty("novelId", p.novelId);
            o.addProperty("chapterId", p.chapterId);
            o.addProperty("paragraphId", String.valueOf(p.paragraphId));
            o.addProperty("novelName", novel == null ? "" : novel.get("name").getAsString());
            o.addProperty("novelPhoto", c.self + "img/novel/" + p.novelId + ".png");
            o.addProperty("chapterContent", text == null ? "" : text);
            o.addProperty("commendId", String.valueOf(p.id));
            o.addProperty("commendNickName", user.nickname);
            o.addProperty("commendPic", user.photo);
            o.addProperty("commendContent", p.content);
            o.addProperty("commendTime", time(p.time));
            o.addProperty("isPick", p.likes.contains(user.id) ? 1 : 2);
            o.addProperty("pickNum", p.likes.size());
            out.add(o);
        }
        return out;
    }

    // ---- Paragraph comments ----

    /** The counts of the two tabs of a paragraph: its comments and its correction votes (each correction its author's vote). */
    static Object paragraphTabs(Call c) {
        long paragraphId = c.number("paragraphId", -1);
        Board board = c.store.comments;
        int comments = commentCount(c, paragraphId);
        int votes = board.originalVotes.getOrDefault(paragraphId, Set.of()).size();
        for (Correction k : board.corrections.values()) {
            if (k.paragraphId == paragraphId) {
                votes += k.votes.size() + 1;
            }
        }
        JsonObject commentInfo = new JsonObject();
        commentInfo.addProperty("commentNum", comments);
        JsonObject voteInfo = new JsonObject();
        voteInfo.addProperty("voteNum", votes);
        JsonObject forbidden = new JsonObject();
        forbidden.addProperty("forbiddenState", 0);
        forbidden.addProperty("forbiddenRemainTime", 0);
        JsonObject o = new JsonObject();
        o.add("commentInfo", commentInfo);
        o.add("voteInfo", voteInfo);
        o.add("forbiddenInfo", forbidden);
        return o;
    }

    /** The number of a paragraph's comments the user sees. */
    static int commentCount(Call c, long paragraphId) {
        int comments = 0;
        for (Comment p : c.store.comments.paragraphComments.values()) {
            if (p.paragraphId == paragraphId && !hidden(c, p)) {
                comments++;
            }
        }
        return comments;
    }

    /** The reader's bubble: a paragraph's comments and its corrections while its vote is open. */
    static int bubbleCount(Call c, long paragraphId) {
        int n = commentCount(c, paragraphId);
        for (Correction k : c.store.comments.corrections.values()) {
            n += k.paragraphId == paragraphId && !c.store.comments.adopted.contains(paragraphId) ? 1 : 0;
        }
        return n;
    }

    /**
     * A page of a paragraph's comments, newest first; the first page also carries the most liked
     * ones (at least the rules' hotLikes likes) as hot_list.
     */
    static Object paragraphComments(Call c) {
        long paragraphId = c.number("paragraphId", -1);
        List<Comment> all = new ArrayList<>();
        for (Comment p : c.store.comments.paragraphComments.values()) {
            if (p.paragraphId == paragraphId && !hidden(c, p)) {
                all.add(p);
            }
        }
        all.sort(Comparator.comparingLong((Comment p) -> p.time).reversed());
        JsonArray hot = new JsonArray();
        if (c.number("pageIndex", 1) <= 1) {
            List<Comment> byLikes = new ArrayList<>(all);
            byLikes.sort(Comparator.comparingInt((Comment p) -> p.likes.size()).reversed());
            int hotLikes = rules(c.store).get("hotLikes").getAsInt();
            for (Comment p : byLikes.subList(0, Math.min(3, byLikes.size()))) {
                if (p.likes.size() >= hotLikes) {
                    hot.add(paragraphItem(c, p));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Comment p : c.page(all, 10)) {
            list.add(paragraphItem(c, p));
        }
        JsonObject o = new JsonObject();
        o.add("hot_list", hot);
        o.add("list", list);
        return o;
    }

    private static JsonObject paragraphItem(Call c, Comment p) {
        User author = c.store.user(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("commentId", String.valueOf(p.id));
        o.addProperty("commentUserId", p.userId);
        o.addProperty("commendNickName", author == null ? "" : author.nickname);
        o.addProperty("commentPic", author == null ? "" : author.photo);
        o.addProperty("commentContent", p.content);
        o.addProperty("commentTime", time(p.time));
        o.addProperty("zanNum", p.likes.size());
        o.addProperty("isZan", c.user != null && p.likes.contains(c.user.id));
        return o;
    }

    static Object sendParagraphComment(Call c) throws ApiError {
        User user = c.requireUser();
        long chapterId = c.number("chapterId", -1);
        long paragraphId = c.number("paragraphId", -1);
        String content = c.str("content").trim();
        if (content.isEmpty()) {
            throw new ApiError(1001, "Please write a comment");
        }
        if (paragraphText(c.store, chapterId, paragraphId) == null) {
            throw new ApiError(1001, "This paragraph does not exist");
        }
        Board board = c.store.comments;
        Comment p = new Comment(board.nextId++, c.number("novelId", -1), chapterId, paragraphId, user.id);
        p.content = content;
        board.paragraphComments.put(p.id, p);
        return null;
    }

    /** zanState true (or 1) likes the comment, false takes the like back. */
    static Object likeParagraphComment(Call c) throws ApiError {
        User user = c.requireUser();
        Comment p = c.store.comments.paragraphComments.get(c.number("commentId", -1));
        if (p == null) {
            throw new ApiError(1001, "This comment no longer exists");
        }
        String state = c.str("zanState");
        if (state.equals("true") || state.equals("1")) {
            p.likes.add(user.id);
        } else {
            p.likes.remove(user.id);
        }
        return null;
    }

    static Object deleteParagraphComment(Call c) throws ApiError {
        User user = c.requireUser();
        Comment p = c.store.comments.paragraphComments.get(c.number("commentId", -1));
        if (p == null || !p.userId.equals(user.id)) {
            throw new ApiError(1001, "This comment no longer exists");
        }
        c.store.comments.paragraphComments.remove(p.id);
        return true;
    }

    // ---- Corrections and votes ----

    static Object correctionRewardConfig(Call c) {
        JsonObject r = rules(c.store).getAsJsonObject("correctionRewards");
        JsonObject o = new JsonObject();
        o.addProperty("isVoteReward", r.get("vote").getAsInt() > 0 ? 1 : 0);
        o.addProperty("voteRewardValue", r.get("vote").getAsString());
        o.addProperty("isVoteRightReward", 0);
        o.addProperty("voteRightRewardRange", "");
        o.addProperty("isCorrectionReward", r.get("correction").getAsInt() > 0 ? 1 : 0);
        o.addProperty("correctionRewardValue", r.get("correction").getAsString());
        o.addProperty("isCorrectionRightReward", 0);
        o.addProperty("correctionRightRewardRange", r.get("vote").getAsString() + " points");
        return o;
    }

    /** Whether the user may send another correction today (the rules' correctionsPerDay). */
    static Object canCorrect(Call c) throws ApiError {
        User user = c.requireUser();
        if (!correctionsLeft(c.store, user)) {
            throw new ApiError(1001, "You have sent all of today's corrections");
        }
        return null;
    }

    /** What a long-pressed paragraph offers the user: correction while they have some left today. */
    static Object paragraphInformation(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("allowCorrection", c.user != null && correctionsLeft(c.store, c.user) ? 1 : 0);
        return o;
    }

    private static boolean correctionsLeft(Store store, User user) {
        String day = time(System.currentTimeMillis()).substring(0, 10);
        int today = 0;
        for (Correction k : store.comments.corrections.values()) {
            if (k.userId.equals(user.id) && time(k.time).startsWith(day)) {
                today++;
            }
        }
        return today < rules(store).get("correctionsPerDay").getAsInt();
    }

    /** The corrections of a paragraph with the text around it and the user's vote. */
    static Object corrections(Call c) {
        long paragraphId = c.number("paragraphId", -1);
        Board board = c.store.comments;
        String me = c.user == null ? "" : c.user.id;
        long myVote = board.originalVotes.getOrDefault(paragraphId, Set.of()).contains(me) ? -1 : 0;
        JsonArray list = new JsonArray();
        for (Correction k : board.corrections.values()) {
            if (k.paragraphId != paragraphId) {
                continue;
            }
            if (k.votes.contains(me)) {
                myVote = k.id;
            }
            JsonObject o = new JsonObject();
            o.addProperty("correctionId", k.id);
            o.addProperty("changedParagraphContent", k.content);
            list.add(o);
        }
        long chapterId = paragraphId / 100;
        JsonObject o = new JsonObject();
        o.addProperty("allowCorrection", board.adopted.contains(paragraphId) ? 0 : 1);
        String prev = paragraphText(c.store, chapterId, paragraphId - 1);
        String next = paragraphText(c.store, chapterId, paragraphId + 1);
        o.addProperty("prevContent", prev == null ? "" : prev);
        o.addProperty("nextContent", next == null ? "" : next);
        o.addProperty("myVoteCorrectionId", myVote);
        o.add("correctionList", list);
        return o;
    }

    /** Keeps the user's correction of a paragraph and pays the correction reward. */
    static Object saveCorrection(Call c) throws ApiError {
        canCorrect(c);
        User user = c.user;
        long chapterId = c.number("chapterId", -1);
        long paragraphId = c.number("paragraphId", -1);
        String text = paragraphText(c.store, chapterId, paragraphId);
        String changed = c.str("changedParagraphContent").trim();
        if (text == null) {
            throw new ApiError(1001, "This paragraph does not exist");
        }
        Board board = c.store.comments;
        if (board.adopted.contains(paragraphId)) {
            throw new ApiError(1001, "This paragraph has been corrected already");
        }
        if (changed.isEmpty() || changed.equals(text.trim())) {
            throw new ApiError(1001, "Please change the text first");
        }
        Correction k = new Correction(board.nextId++, c.number("novelId", -1), chapterId, paragraphId, user.id, changed);
        board.corrections.put(k.id, k);
        user.gold += rules(c.store).getAsJsonObject("correctionRewards").get("correction").getAsLong();
        return null;
    }

    static Object voteOriginal(Call c) throws ApiError {
        User user = c.requireUser();
        long paragraphId = c.number("paragraphId", -1);
        checkVote(c, user, paragraphId);
        c.store.comments.originalVotes.computeIfAbsent(paragraphId, k -> new LinkedHashSet<>()).add(user.id);
        return voted(c, user, paragraphId);
    }

    static Object voteCorrection(Call c) throws ApiError {
        User user = c.requireUser();
        Correction k = c.store.comments.corrections.get(c.number("correctionId", -1));
        if (k == null) {
            throw new ApiError(1001, "This correction no longer exists");
        }
        checkVote(c, user, k.paragraphId);
        k.votes.add(user.id);
        return voted(c, user, k.paragraphId);
    }

    /** One vote a user and paragraph, while the paragraph's vote is open. */
    private static void checkVote(Call c, User user, long paragraphId) throws ApiError {
        Board board = c.store.comments;
        if (board.adopted.contains(paragraphId)) {
            throw new ApiError(1001, "Voting on this paragraph has closed");
        }
        boolean votedAlready = board.originalVotes.getOrDefault(paragraphId, Set.of()).contains(user.id);
        for (Correction k : board.corrections.values()) {
            votedAlready |= k.paragraphId == paragraphId && k.votes.contains(user.id);
        }
        if (votedAlready) {
            throw new ApiError(1001, "You have voted on this paragraph");
        }
    }

    /**
     * Pays the vote reward; when one version (the original or a correction) has the rules'
     * adoptVotes, the paragraph's vote closes (adoption 1), and adoptionChapter is 1 when no
     * paragraph of the chapter has an open vote left.
     */
    private static JsonObject voted(Call c, User user, long paragraphId) {
        Board board = c.store.comments;
        user.gold += rules(c.store).getAsJsonObject("correctionRewards").get("vote").getAsLong();
        int adoptVotes = rules(c.store).get("adoptVotes").getAsInt();
        boolean adopted = board.originalVotes.getOrDefault(paragraphId, Set.of()).size() >= adoptVotes;
        for (Correction k : board.corrections.values()) {
            adopted |= k.paragraphId == paragraphId && k.votes.size() >= adoptVotes;
        }
        if (adopted) {
            board.adopted.add(paragraphId);
        }
        boolean chapterOpen = false;
        for (Correction k : board.corrections.values()) {
            chapterOpen |= k.chapterId == paragraphId / 100 && !board.adopted.contains(k.paragraphId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("adoption", adopted ? 1 : 0);
        o.addProperty("adoptionChapter", chapterOpen ? 0 : 1);
        return o;
    }

    // ---- Quiz, translation score, tips ----

    /**
     * Checks the user's answer to a chapter's question against the question's right answer (the
     * app's own rightAnswer flag is not trusted); a right answer pays the question's points, once.
     */
    static Object answer(Call c) throws ApiError {
        User user = c.requireUser();
        JsonObject question = question(c.store, c.number("eventId", -1));
        if (question == null) {
            throw new ApiError(1001, "This question does not exist");
        }
        long answerId = c.number("answerId", -1);
        JsonObject chosen = null;
        for (JsonElement a : question.getAsJsonArray("answers")) {
            if (a.getAsJsonObject().get("answerId").getAsLong() == answerId) {
                chosen = a.getAsJsonObject();
            }
        }
        if (chosen == null) {
            throw new ApiError(1001, "This answer does not exist");
        }
        Board board = c.store.comments;
        String key = user.id + ":" + question.get("questionId").getAsLong();
        Long paid = board.answers.get(key);
        boolean right = chosen.get("right").getAsBoolean();
        long gold = 0;
        long record = 0;
        if (right && (paid == null || paid == 0)) {
            gold = question.get("rewardGold").getAsLong();
            record = board.nextId++;
            user.gold += gold;
            board.rewardRecords.put(record, new Object[] {user.id, gold});
        }
        board.answers.put(key, paid != null && paid != 0 ? paid : record);
        JsonObject o = new JsonObject();
        o.addProperty("rewardGold", gold);
        o.addProperty("rewardRecordId", record == 0 ? "" : String.valueOf(record));
        return o;
    }

    /** Pays a quiz reward a second time (after the rewarded ad), once per reward. */
    static Object doubleAnswer(Call c) throws ApiError {
        User user = c.requireUser();
        Object[] record = c.store.comments.rewardRecords.remove(c.number("rewardRecordId", -1));
        if (record == null || !record[0].equals(user.id)) {
            throw new ApiError(1001, "This reward has been collected");
        }
        user.gold += (Long) record[1];
        return null;
    }

    /**
     * Keeps the user's 1 to 5 score of a chapter's translation (a later score replaces it); the first
     * score of a chapter pays the points its score page offers (seed section "translateScores").
     */
    static Object translateScore(Call c) throws ApiError {
        User user = c.requireUser();
        int score = (int) c.number("translateScore", 0);
        if (score < 1 || score > 5) {
            throw new ApiError(1001, "Please give 1 to 5 stars");
        }
        JsonObject page = scorePage(c.store, c.number("chapterId", -1));
        if (page == null || page.get("translateScoreId").getAsLong() != c.number("translateScoreId", -1)) {
            throw new ApiError(1001, "This chapter has no translation score");
        }
        if (c.store.comments.translateScores.put(user.id + ":" + c.number("chapterId", -1), score) == null) {
            user.gold += page.get("rewardGold").getAsLong();
        }
        return null;
    }

    /** The translation score page of a chapter (seed section "translateScores"), or null. */
    static JsonObject scorePage(Store store, long chapterId) {
        for (JsonObject p : store.list("translateScores")) {
            if (p.get("chapterId").getAsLong() == chapterId) {
                return p;
            }
        }
        return null;
    }

    /** The user's points and the tip amounts on offer. */
    static Object tipOptions(Call c) {
        long balance = c.user == null ? 0 : c.user.gold;
        JsonArray list = new JsonArray();
        for (JsonElement amount : rules(c.store).getAsJsonArray("tipAmounts")) {
            JsonObject o = new JsonObject();
            o.addProperty("integrals", amount.getAsInt());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("balance", balance);
        o.addProperty("balanceCustom", String.valueOf(balance));
        o.add("integralsList", list);
        return o;
    }

    /** Moves the tipped points from the user to the novel; refused when the user has too few. */
    static Object tip(Call c) throws ApiError {
        User user = c.requireUser();
        long novelId = c.number("novelId", -1);
        long points = c.number("integrals", 0);
        if (c.store.novel(novelId) == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        boolean offered = false;
        for (JsonElement amount : rules(c.store).getAsJsonArray("tipAmounts")) {
            offered |= amount.getAsLong() == points;
        }
        if (!offered) {
            throw new ApiError(1001, "Please choose an amount");
        }
        if (user.gold < points) {
            throw new ApiError(1001, "You do not have enough points");
        }
        user.gold -= points;
        c.store.comments.tips.merge(novelId, points, Long::sum);
        return null;
    }

    // ---- Reports and blocks ----

    /**
     * type "shield": block a novel (shieldType content) or its author (postedBy); type
     * "shieldParagraph": block a comment (shieldType comment) or its writer (commentUser, the
     * postCommentUserId). Other types are kept as reports.
     */
    static Object report(Call c) throws ApiError {
        User user = c.requireUser();
        Blocks blocks = blocks(c.store, user.id);
        String type = c.str("type");
        String shieldType = c.str("shieldType");
        if (type.equals("shield")) {
            if (shieldType.equals("postedBy")) {
                if (c.str("authorId").isEmpty()) {
                    throw new ApiError(1001, "Please choose an author");
                }
                blocks.authors.add(c.str("authorId"));
            } else {
                if (c.store.novel(c.number("novelId", -1)) == null) {
                    throw new ApiError(1001, "This book does not exist");
                }
                blocks.novels.add(c.number("novelId", -1));
            }
        } else if (type.equals("shieldParagraph")) {
            if (shieldType.equals("comment")) {
                blocks.comments.add(c.number("commentId", -1));
            } else if (!c.str("postCommentUserId").isEmpty() && !c.str("postCommentUserId").equals(user.id)) {
                blocks.users.add(c.str("postCommentUserId"));
            }
        } else {
            JsonObject report = c.body.deepCopy();
            report.addProperty("reporter", user.id);
            c.store.comments.reports.add(report);
        }
        return null;
    }

    /**
     * The form of a report page (a menu row with reasons): a reason to choose, sent back with the ids of the
     * page's address. A report needs a reason and the id of what it reports; it is kept and the user thanked.
     */
    static String reportPage(Store store, JsonObject page, String query) {
        if (!page.has("reasons")) {
            return "";
        }
        Map<String, String> params = StartOps.params(query == null ? "" : query);
        String reason = params.getOrDefault("reason", "");
        String item = "";
        for (String id : new String[] {"messageId", "itemId", "novelId"}) {
            String v = params.getOrDefault(id, "");
            item = item.isEmpty() && !v.isEmpty() && !v.equals("null") ? v : item;
        }
        if (!reason.isEmpty() && !item.isEmpty()) {
            JsonObject report = new JsonObject();
            report.addProperty("type", page.get("menucode").getAsString());
            report.addProperty("reason", reason);
            StringBuilder ids = new StringBuilder();
            for (String id : new String[] {"novelId", "novelChapter", "novelChapterId", "paragraphId", "correctionId", "complaintType", "messageId", "itemId", "itemType", "authorId"}) {
                if (!params.getOrDefault(id, "").isEmpty()) {
                    report.addProperty(id, params.get(id));
                    ids.append(" ").append(id).append("=").append(params.get(id).replace("<", "&lt;"));
                }
            }
            User u = store.user(params.getOrDefault("userid", ""));
            report.addProperty("reporter", u != null && u.token.equals(params.get("token")) ? u.id : "");
            store.comments.reports.add(report);
            // The page closes itself through the app's bridge.
            return "<p>Thank you, we received your report (" + reason.replace("<", "&lt;") + ":" + ids + ").</p>"
                    + "<script>setTimeout(function () { taskCentre.close(); }, 2000);</script>";
        }
        String error = !params.containsKey("send") && !params.containsKey("reason") ? ""
                : reason.isEmpty() ? "<p>Please choose a reason.</p>" : "<p>This page does not say what to report.</p>";
        StringBuilder form = new StringBuilder(error + "<form method=\"get\">");
        params.forEach((k, v) -> form.append(k.equals("reason") || k.equals("send") || !k.matches("\\w+") ? "" : "<input type=\"hidden\" name=\"" + k
                + "\" value=\"" + v.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\">"));
        for (JsonElement r : page.getAsJsonArray("reasons")) {
            form.append("<p><label><input type=\"radio\" name=\"reason\" value=\"").append(r.getAsString()).append("\"> ")
                    .append(r.getAsString()).append("</label></p>");
        }
        return form + "<input type=\"hidden\" name=\"send\" value=\"1\"><button type=\"submit\">Send report</button></form>";
    }

    /** Whether the user blocked this novel or its author (for the lists the server sends). */
    static boolean blocked(Store store, User user, JsonObject novel) {
        if (user == null) {
            return false;
        }
        Blocks blocks = store.comments.blocks.get(user.id);
        return blocks != null && (blocks.novels.contains(novel.get("novelId").getAsLong())
                || blocks.authors.contains(novel.get("authorId").getAsString()));
    }

    private static boolean hidden(Call c, Comment comment) {
        Blocks blocks = c.user == null ? null : c.store.comments.blocks.get(c.user.id);
        return blocks != null && (blocks.comments.contains(comment.id) || blocks.users.contains(comment.userId));
    }

    private static Blocks blocks(Store store, String userId) {
        return store.comments.blocks.computeIfAbsent(userId, k -> new Blocks());
    }

    // ---- Helpers ----

    static Comment myReview(Board board, String userId, long novelId) {
        for (Comment r : board.reviews.values()) {
            if (r.novelId == novelId && r.userId.equals(userId)) {
                return r;
            }
        }
        return null;
    }

    static int ratingCount(Board board, long novelId) {
        int n = 0;
        for (Comment r : board.reviews.values()) {
            n += r.novelId == novelId ? 1 : 0;
        }
        return n;
    }

    /** The seed's score averaged with the users' stars (out of 5, shown out of 10). */
    static String averageScore(Board board, JsonObject novel) {
        long novelId = novel.get("novelId").getAsLong();
        int n = ratingCount(board, novelId);
        if (n == 0) {
            return novel.get("score").getAsString();
        }
        double sum = 0;
        for (Comment r : board.reviews.values()) {
            sum += r.novelId == novelId ? r.score * 2 : 0;
        }
        return String.format("%.1f", sum / n);
    }

    private static int worksOf(Store store, String authorId) {
        int n = 0;
        for (JsonObject novel : store.list("novels")) {
            n += novel.get("authorId").getAsString().equals(authorId) ? 1 : 0;
        }
        return n;
    }

    /**
     * The text of a paragraph. A paragraph's id is its chapter's id times 100 plus its number in
     * the chapter (from 1), so paragraph 2 of chapter 100101 is 10010102.
     */
    static String paragraphText(Store store, long chapterId, long paragraphId) {
        if (paragraphId / 100 != chapterId) {
            return null;
        }
        int no = (int) (paragraphId % 100);
        for (JsonObject novel : store.list("novels")) {
            for (JsonElement ch : novel.getAsJsonArray("chapters")) {
                JsonObject chapter = ch.getAsJsonObject();
                JsonArray paragraphs = chapter.getAsJsonArray("paragraphs");
                if (chapter.get("chapterId").getAsLong() == chapterId && no >= 1 && no <= paragraphs.size()) {
                    return paragraphs.get(no - 1).getAsString();
                }
            }
        }
        return null;
    }

    /** A chapter question of the seed (section "quizzes"), by its id. */
    static JsonObject question(Store store, long questionId) {
        for (JsonObject q : store.list("quizzes")) {
            if (q.get("questionId").getAsLong() == questionId) {
                return q;
            }
        }
        return null;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
