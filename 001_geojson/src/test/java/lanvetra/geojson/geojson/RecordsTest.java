package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Records;

/** Jobs 8, 9 and 10: records to features, dumping and loading. */
class RecordsTest {
	static Records.Coll pipes, valves;

	@BeforeAll
	static void load() {
		Host.load("geojson");
	}

	static Records.Dataset define() {
		Records.Dataset gis = Records.dataset("gis");
		pipes = gis.collection("pipe");
		valves = gis.collection("valve");
		pipes.field("name");
		pipes.field("diameter");
		pipes.enumerated("status", Host.sym("open"), Host.sym("closed"));
		pipes.inverse("valves", "follow", "valve", "pipe");
		valves.field("name");
		valves.field("working");
		valves.join("pipe", "reference", true, "pipe");
		return gis;
	}

	@Test
	void recordsConvertToFeatures() {
		define();
		Records.Rec p = pipes.add("name", "main", "diameter", 150, "status", Host.sym("open"));
		valves.add("name", "v1", "working", true, "pipe", p);
		Object set = Host.send(Host.global("sw", "rwo_set"), "new_from()", valves);
		Object fc = Host.send(set, "convert_to_json()");
		System.out.println(standin.Rt.show(fc));
		Object f = Host.send(Host.send(fc, "features"), "[]", 1);
		System.out.println(f);
	}
}
