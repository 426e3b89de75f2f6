/*
 * Loads the reserve-source dictionary once when the class initialises and serves lookups by source
 * code. The constructor turns each row into a ReserveSource bean and creates the row's message
 * notifier by reflection from a class name. Both go into maps that are filled only there and are
 * only read afterwards.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.MessageNotifier;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

import pnbclient.alias.SQLCommandService;

import pnblog.PnbLogging;

public class ReserveSourceDao {

    /**
     * Declared before INSTANCE because static fields initialise in textual order, so the
     * constructor can already log through it.
     */
    private static final PnbLogging logging = ReadLogConfigHelper.getLogger("powerrst");

    /**
     * Created eagerly, so the dictionary query runs when the class first loads.
     */
    private static final ReserveSourceDao INSTANCE = new ReserveSourceDao();

    public static ReserveSourceDao getInstance() {
        return INSTANCE;
    }

    /**
     * Instance field initialisers run before this body whatever their position, so both maps exist
     * here.
     */
    private ReserveSourceDao() {
        try {
            SQLCommandService service = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
            List<Map<String, Object>> maps = service.getListMap("dictReserveSource_selectAll");
            List<ReserveSource> list = new ArrayList<ReserveSource>();
            if (maps !=null) {
                for (Map<String, Object> map : maps) {
                    ReserveSource bean = new ReserveSource();
                    list.add(bean);
                    bean.setMessageNotifier(MapUtils.getString(map, "message_notifier"));
                    bean.setMsgPushAddress(MapUtils.getString(map, "msg_push_address"));
                    bean.setMsgPushNamespace(MapUtils.getString(map, "msg_push_namespace"));
                    bean.setPwd(MapUtils.getString(map, "pwd"));
                    bean.setReserveSourceCode(MapUtils.getString(map, "reserve_source_code"));
                }
            }
            for (ReserveSource bean : list) {
                // Keyed by source code; a later row with the same code replaces the earlier one.
                cache.put(bean.getReserveSourceCode(), bean);
                try {
                    // A class that fails to load or instantiate is logged and skipped, so
                    // messageNotifier returns null for that code while getById still finds it.
                    messageNotifierM.put(bean.getReserveSourceCode(), (MessageNotifier) Class.forName(bean.getMessageNotifier()).newInstance());
                }catch (Exception e) {
                    logging.addError(e);
                }

            }
        } catch (Exception e) {
            // If the query fails the instance still exists, with empty maps and null lookups.
            logging.addError(e);
        }
    }

    private final Map<String, ReserveSource> cache = new HashMap<>();

    private final Map<String, MessageNotifier> messageNotifierM = new HashMap<>();

    public ReserveSource getById(String id) {
        return cache.get(id);
    }

    public MessageNotifier messageNotifier(String id) {
        return messageNotifierM.get(id);
    }
}
