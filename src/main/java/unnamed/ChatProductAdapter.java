/*
 * Lists product entries attached to a chat message, one row per drug in the given list. Each row
 * shows an image, names, the original price, an optional promotion price, and a line whose width
 * comes from the measured width of the price text. A tap opens a purchase page in WebViewActivity
 * unless the guest dialog is shown first. A long press goes to DrugCollectLongClickListener
 * together with the reply.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbProductDrug;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.math.BigDecimal;
import java.util.List;

public class ChatProductAdapter extends BaseAdapter implements View.OnClickListener{
	private List<TbProductDrug> drugs;
	private Context context;
	private ReplyEx reply;

	public ChatProductAdapter(List<TbProductDrug> drugs, Context context,
			ReplyEx reply) {
		super();
		this.drugs = drugs;
		this.context = context;
		this.reply = reply;
	}

	@Override
	public int getCount() {
		// A null or empty list gives zero rows, so getView never indexes into a missing list.
		return drugs == null || drugs.size() == 0 ? 0 : drugs.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null; each row keeps its drug as a tag on the clickable layout instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ProductViewHolder {
		ImageView image;
		TextView nameView;
		TextView showByNameView;
		TextView markPriceView;
		TextView promotionPriceView;
		View lineView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		// New rows inflate the layout and cache their widgets in a holder tag; recycled rows reuse
		// that holder and are overwritten below.
		if (convertView == null) {
			holder = new ProductViewHolder();
			convertView = View.inflate(context, R.layout.chat_collections_drugs_list_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.tv_item_image);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_drug_name);
			holder.showByNameView = (TextView) convertView.findViewById(R.id.tv_showByname);
			holder.markPriceView = (TextView) convertView.findViewById(R.id.markPriceTv);
			holder.promotionPriceView = (TextView) convertView.findViewById(R.id.promotionPriceTv);
			holder.lineView = convertView.findViewById(R.id.chat_drug_line_view);
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}
		
		if(drugs != null && drugs.size()>0){
			TbProductDrug item = drugs.get(position);
			ImageLoaderHelper.display(holder.image, item.getPic_extra());
			holder.nameView.setText(item.getShow_name());
			holder.showByNameView.setText(item.getShow_byName());
			// The price string goes through BigDecimal and StringUtils.format, between an
			// original-price prefix and a yuan suffix.
			holder.markPriceView.setText("原价:"+StringUtils.format(new BigDecimal(item.getPrice()))+"元");
			// Visibility is set in both branches because a recycled row may still show the
			// previous drug's promotion price.
			if (item.getPromotion_price() != null ) {
				holder.promotionPriceView.setText("促销:"+StringUtils.format(new BigDecimal(item.getPromotion_price().toString()))+"元");
				holder.promotionPriceView.setVisibility(View.VISIBLE);
			}else{
				holder.promotionPriceView.setVisibility(View.GONE);
			}
			// measure(0, 0) uses the unspecified measure spec, so the result is the text's natural
			// width. Half of it, for example 60 from 120, is passed to DensityUtils.dip2px as the
			// line width; the line is 1dp high and centered.
			holder.markPriceView.measure(0, 0);
			Log.e("ChatProductAdpater", "getMeasuredWidth()="+holder.markPriceView.getMeasuredWidth());
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dip2px(context, holder.markPriceView.getMeasuredWidth()/2), DensityUtils.dip2px(context, 1.0F));
			params.gravity = Gravity.CENTER;
			holder.lineView.setLayoutParams(params);
			// The listener and the drug tag sit on the same view, which is the view onClick
			// receives and reads.
			convertView.findViewById(R.id.chat_drug_item_RL).setOnClickListener(this);
			convertView.findViewById(R.id.chat_drug_item_RL).setTag(item);
			convertView.findViewById(R.id.chat_drug_item_RL).setOnLongClickListener(new DrugCollectLongClickListener(context, item, reply));
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// A click acts only when showGuestDialogIfNeeded returns false.
		if (!DialogHelper.showGuestDialogIfNeeded(context)) {
			switch (v.getId()) {
			case R.id.chat_drug_item_RL:
				// The instanceof check skips views that carry no drug tag.
				if (v.getTag() instanceof TbProductDrug) {
					TbProductDrug item = (TbProductDrug) v.getTag();
					// The page address carries the drug's partner id, its pid as the item id, and
					// the logged-in doctor's id as the user id; the screen also gets a share-icon
					// flag given as the string "true".
					String url = "https://webapp.example/partner_purchase.action?partnerId="
							+item.getPartner_id()+"&itemId="+item.getPid()+"&userId="+AppConfig.loadDoctor().getId();
					context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("showShareIcon", "true"));
				}
				break;
			}
		}
	}

}
