/*
 * Tests the JSON decoders on fixtures written with single quotes, which json() turns into valid
 * JSON. Each decoder gets a success case and a case with one required key removed, which must
 * throw MissingFieldException. USER carries an unknown key and several nulls, so success cases
 * also show that unknown keys are skipped and nullable fields accept null.
 */
package app.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.limits.FeatureLimits;
import app.ads.placement.PlacementId;
import app.model.Alert;
import app.model.Member;
import app.model.User;
import app.notification.types.UserAlertType;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class ParsersTest {
    /**
     * shoeSize is an unknown key; graduated, the image fields and the backgrounds are null.
     */
    private static final String USER = "{'id':'u1','name':'neo','profileColour':3,'bio':'hi','joinedAt':5,'country':'NZ',"
            + "'language':'en','profileImage':null,'feedBackground':null,'profileBackground':null,'graduated':null,'shoeSize':44}";

    /**
     * Every single quote becomes a double quote, so fixture values must not contain apostrophes.
     */
    private static String json(String s) {
        return s.replace('\'', '"');
    }

    @Test
    public void userIgnoresUnknownKeysAndKeepsNullGraduated() {
        UserParser.SerializedUser user = new UserParser().decode(json(USER));
        assertEquals("neo", user.getDisplayName());
        // The decoded user exposes its id through getColor.
        assertEquals("u1", user.getColor());
        // With graduated null, the verified badge decodes to null.
        assertNull(user.getVerifiedBadge());
    }

    @Test(expected = MissingFieldException.class)
    public void userWithoutBioFails() {
        // Removing only bio makes decoding fail, so bio is required even though other keys may be
        // null.
        new UserParser().decode(json(USER.replace("'bio':'hi',", "")));
    }

    @Test
    public void feedItemWithUsersKeepsTheUserMap() {
        // mood is an unknown key, and usersDetails maps each user id to a full user object.
        String item = "{'feedItem':{'id':'f1','date':7,'postingUserId':'u1','likeCount':2,'mood':'x'},'usersDetails':{'u1':" + USER + "}}";
        FeedItemWithUserResponse.SerializedFeedItemWithUser result = new FeedItemWithUserResponse().decode(json(item));
        User feedItem = result.getUser();
        assertEquals("f1", feedItem.getId());
        // likeCount 2 comes back through getScore.
        assertEquals(2, feedItem.getScore());
        assertEquals("neo", result.getUsersById().get("u1").getDisplayName());
    }

    @Test(expected = MissingFieldException.class)
    public void feedItemWithoutPostingUserFails() {
        // id and date are present, so the missing postingUserId is what causes the failure.
        new FeedItemWithUserResponse().decode(json("{'feedItem':{'id':'f1','date':7}}"));
    }

    @Test
    public void commentsDecodeWithTheirUsers() {
        String comments = "{'comments':[{'id':'c1','postingUserId':'u1','containsPhoto':false,'text':'yo','extra':1}],'usersDetails':{'u1':" + USER + "}}";
        CommentWrapperParser.CommentWrapper wrapper = new CommentWrapperParser().decode(json(comments));
        Member comment = wrapper.getMembers().get(0);
        // The comment's text is read through getAvatar and its posting user through getNickname;
        // the extra key is skipped.
        assertEquals("yo", comment.getAvatar());
        assertEquals("u1", comment.getNickname());
        assertTrue(wrapper.getUsersById().containsKey("u1"));
    }

    @Test(expected = MissingFieldException.class)
    public void commentWithoutContainsPhotoFails() {
        new CommentWrapperParser().decode(json("{'comments':[{'id':'c1','postingUserId':'u1'}],'usersDetails':{}}"));
    }

    @Test
    public void alertsDecodeTheirTypeAndData() {
        String alerts = "{'alerts':[{'id':'a1','timestamp':9,'name':'userFollowedYou','data':{'userId':'u2','level':4},'seen':true}]}";
        Alert alert = new AlertsWrapperParser().decode(json(alerts)).getAlerts().get(0);
        // The alert name userFollowedYou decodes to the enum constant at ordinal 3.
        assertEquals(UserAlertType.values()[3], alert.getAlertType());
        assertEquals("u2", alert.getDetails().getImageUrl());
        // The data object's userId comes back through getImageUrl and its level through getCount.
        assertEquals(Integer.valueOf(4), alert.getDetails().getCount());
    }

    @Test(expected = MissingFieldException.class)
    public void alertWithoutTimestampFails() {
        new AlertsWrapperParser().decode(json("{'alerts':[{'id':'a1','name':'userFollowedYou'}]}"));
    }

    @Test
    public void eachSurveyPlacementReadsItsOwnId() {
        // Each survey key has a distinct value, so a swapped mapping would fail one of the three
        // assertions below.
        SurveyWrapperParser.SerializedSurveyWrapperParser ids = new SurveyWrapperParser().decode(json("{'whatsNewSurvey':7001,'watchedVideoSurvey':7002,'reactedVideoSurvey':7003}"));
        FeatureLimits limits = new FeatureLimits(() -> ids);
        assertEquals(7001, limits.countFor(PlacementId.WhatsNewPlacementId));
        assertEquals(7002, limits.countFor(PlacementId.WatchedVideoPlacementId));
        assertEquals(7003, limits.countFor(PlacementId.ReactedVideoPlacementId));
    }
}
