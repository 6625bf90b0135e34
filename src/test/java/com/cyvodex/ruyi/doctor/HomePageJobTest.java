package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MoreRecomendColleagueActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MoreRecomendpatientActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

import org.junit.Test;

/** Job 19: the home page fills its recommended colleagues and patients from the server and opens the "more" lists. */
public class HomePageJobTest extends AppTestCase {

	private static String firstName(ListView list) {
		return ((ContactEx) list.getAdapter().getItem(0)).getName();
	}

	@Test
	public void homeShowsRecommendationsAndOpensTheMoreLists() {
		logIn();
		HomeActivity home = open(HomeActivity.class);
		ListView doctors = home.findViewById(R.id.fragment_mobileclinics_ReconmedDoctor_list);
		ListView patients = home.findViewById(R.id.fragment_mobileclinics_ReconmedPatient_list);
		await(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() > 0
				&& patients.getAdapter() != null && patients.getAdapter().getCount() > 0);
		assertEquals("李医生", firstName(doctors));
		assertEquals("张先生", firstName(patients));

		click(home, R.id.more_recomend_colleague);
		MoreRecomendColleagueActivity colleagues = open(MoreRecomendColleagueActivity.class, awaitStarted(MoreRecomendColleagueActivity.class));
		await(() -> MoreRecomendColleagueActivity.getContacts(colleagues).size() > 0);
		assertEquals("李医生", ((ContactEx) MoreRecomendColleagueActivity.getContacts(colleagues).get(0)).getName());

		click(home, R.id.more_recomend_patient);
		MoreRecomendpatientActivity more = open(MoreRecomendpatientActivity.class, awaitStarted(MoreRecomendpatientActivity.class));
		ListView morePatients = more.findViewById(R.id.more_recomend_patientLV);
		await(() -> morePatients.getAdapter().getCount() > morePatients.getHeaderViewsCount() + morePatients.getFooterViewsCount());
	}

	@Test
	public void reopenedHomeShowsTheStoredGroupChatsBesideThePatients() {
		logIn();
		HomeActivity home = open(HomeActivity.class);
		ListView groups = home.findViewById(R.id.fragment_mobileclinics_ReconmedGroupChat_list);
		await(() -> groups.getAdapter().getCount() > 0); // the server's lists, which the home page stores

		// opened again with no network, the home page shows the stored lists: patients and group chats
		ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		HomeActivity again = open(HomeActivity.class);
		ListView patients = again.findViewById(R.id.fragment_mobileclinics_ReconmedPatient_list);
		ListView storedGroups = again.findViewById(R.id.fragment_mobileclinics_ReconmedGroupChat_list);
		await(() -> patients.getAdapter() != null && patients.getAdapter().getCount() > 0);
		await(() -> storedGroups.getAdapter().getCount() > 0);
		assertEquals("心血管病友群", ((TbContact) storedGroups.getAdapter().getItem(0)).getName());
	}
}
