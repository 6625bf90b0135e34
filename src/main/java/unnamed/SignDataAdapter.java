/*
 * Draws a row of daily sign-in entries, each showing a credit text from dataList and an "N天" day
 * label. setSignedDays and setSignStatus decide which entries look signed and whether the next one
 * shakes. getView reads both on every bind, so they must be set before the list is drawn or
 * refreshed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.List;

/**
 * 签到列表适配器
 */
public class SignDataAdapter extends BaseAdapter{

    private Context context;
    private List<String> dataList;
    private String signStatus;
    /**
     * Number of days already signed; positions below this value use the signed background.
     */
    private int signedDays;

    public SignDataAdapter (Context context,List<String> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
    public void setSignedDays(int days){
        this.signedDays = days;
    }

    @Override
    public int getCount() {
        return dataList ==null ? 0: dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return  null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignDataHolder holder = null;
        // A new row inflates the layout and keeps its views in a holder on the tag; a recycled row
        // fetches that holder.
        if (convertView == null){
            holder = new SignDataHolder();
            convertView = View.inflate(context,R.layout.integral_sign_data_item,null);
            holder.integralView = (TextView) convertView.findViewById(R.id.integral_tv);
            holder.dataView = (TextView) convertView.findViewById(R.id.data_tv);
            holder.lineView = convertView.findViewById(R.id.redline);
            convertView.setTag(holder);
        }else{
            holder = (SignDataHolder)convertView.getTag();
        }
        String text = dataList.get(position);
        // With signedDays 3, positions 0 to 2 get the signed background and positions 3 and up get
        // the "on" background.
        if (position < signedDays){
            holder.integralView.setBackgroundResource(R.drawable.integral_count_bg_sign);
        }else{
            holder.integralView.setBackgroundResource(R.drawable.integral_count_bg_on);
        }
        // Text color and animation are reset on every bind, so a recycled view loses the white
        // text and shake of a highlighted entry.
        holder.integralView.setTextColor(context.getResources().getColor(R.color.bg_f58819));
        holder.integralView.setText(text);
        holder.integralView.setAnimation(null);
        // Position 0 shows "1天".
        holder.dataView.setText((position + 1)+"天");
        // If today is not yet signed (any status other than "1"), the entry just after the signed
        // ones gets the off background, white text and the shake; that is position 3 when
        // signedDays is 3. If signedDays is at or beyond the entry count, no entry matches.
        if (position == signedDays && !"1".equals(signStatus)){
            holder.integralView.setBackgroundResource(R.drawable.integral_count_bg_off);
            holder.integralView.setTextColor(context.getResources().getColor(R.color.white));
            startShake(holder.integralView);
        }
        // The last entry hides its connecting line; the others show it again, because recycled
        // views may have hidden it.
        if (position == dataList.size()-1){
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    class SignDataHolder{
        TextView integralView;
        TextView dataView;
        View lineView;
    }

    /**
     * Moves the view vertically between -5% and +5% of the parent's height over 500 ms, reversing
     * direction each time, for 100000 repeats at constant speed.
     */
    private void startShake(View view){
        TranslateAnimation shake = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.05f,
                Animation.RELATIVE_TO_PARENT, 0.05f);
        shake.setDuration(500);
        shake.setRepeatCount(100000);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setInterpolator(new LinearInterpolator());
        view.setAnimation(shake);
    }
}
