/*
 * Checks that IdentityMapper, built around a ResponseData, ignores the value it is applied to and
 * returns an Observable whose single item is the response's identity_id.
 */
package network;

import static org.junit.Assert.assertEquals;

import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;

import io.reactivex.Observable;

import org.junit.Test;

public class IdentityMapperTest {
    @Test
    public void mapsResponseToItsIdentityId() throws Exception {
        UserInfo user = new UserInfo();
        user.identity_id = "id-42";
        ResponseData<UserInfo> response = new ResponseData<>();
        response.data = user;
        Observable<?> mapped = (Observable<?>) new IdentityMapper(response).apply("ignored");
        assertEquals("id-42", mapped.blockingSingle());
    }
}
