/*
 * Contract for a card extension: init receives the CardFactory, registerCards adds its custom card
 * holders to the given map, and createCard builds a holder for a carousel.
 */
package app.extend;

import android.content.Context;

import cardfactory.CardFactory;
import cardfactory.CardHolder;
import carouselview.CarouselView;

import java.util.Map;

public interface ExtendService {

    /**
     * 初始化需要的依赖
     */
    void init(CardFactory cardFactory);

    /**
     * 注册自定义卡片ViewHolder
     */
    void registerCards(Context context, CardFactory cardFactory, Map<String, CardHolder> cardHolders);

    /**
     * 创建卡片
     */
    CardHolder createCard(Context context, CarouselView carouselView);

}
