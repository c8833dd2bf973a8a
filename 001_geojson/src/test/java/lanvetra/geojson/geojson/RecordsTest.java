/*
 * Exercises record sets as GeoJSON: records convert to features, json_collection_dumper writes a
 * set or composite set to a file, and json_collection_loader reads the file back. define()
 * rebuilds the gis dataset with fresh parcel and hydrant collections, so calling it between dump
 * and load makes the load fill newly defined collections. One world with a WGS84 long-lat
 * coordinate system is built before all tests, and every dumped file lands in the shared temporary
 * directory. The cached gis dataset is closed after all tests.
 */
package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.ConditionError;
import standin.Geometry;
import standin.Host;
import standin.LObject;
import standin.Lib;
import standin.Records;
import standin.Records.Coll;
import standin.Records.Rec;
import standin.Rope;
import standin.Rt;

/** Records to features, dumping them to a file and loading the file into datasets. */
class RecordsTest {
	@TempDir
	static Path dir;
	static Coll parcels, hydrants;
	static LObject world;

	@BeforeAll
	static void load() {
		Host.load("geojson");
		world = Geometry.world("gis", "gis", Geometry.coordinateSystem("world_longlat_wgs84_degree", "+proj=longlat +datum=WGS84"));
	}

	@AfterAll
	static void close() {
		// Closes the gis dataset held by gis_program_manager once all tests finish.
		Host.send(Host.send(Host.global("sw", "gis_program_manager"), "cached_dataset()", Host.sym("gis")), "close()");
	}

	/** A pseudo point (one coordinate) or area (a closed ring) in the world. */
	static Object geometry(String type, double... xy) {
		// xy holds x, y pairs, giving xy.length / 2 coordinates: one pair for a pseudo_point, and
		// for a pseudo_area a ring whose last pair repeats the first.
		Object[] cs = new Object[xy.length / 2];
		for (int i = 0; i < cs.length; i++) {
			cs[i] = Rt.call(Host.global("sw", "coordinate"), xy[2 * i], xy[2 * i + 1]);
		}
		// The coordinates form a single sector in a sector_rope, from which the named geometry
		// class builds a geometry in the shared world.
		Object sectors = Host.send(Host.global("sw", "sector_rope"), "new_with()", Host.send(Host.global("sw", "sector"), "new_with()", cs));
		return Host.send(Host.global("sw", type), "new_from_sectors()", sectors, Host.sym("world"), world);
	}

	/** Dataset gis: parcels, and hydrants that each join one parcel (a parcel's hydrants follow that join). */
	static void define() {
		Records.Dataset gis = Records.dataset("gis", world);
		parcels = gis.collection("parcel");
		hydrants = gis.collection("hydrant");
		parcels.field("name");
		parcels.field("size");
		parcels.enumerated("zone");
		// The hydrants inverse on parcel follows the hydrant collection's parcel join, so a parcel
		// lists the hydrants that point at it.
		parcels.inverse("hydrants", "follow", "hydrant", "parcel");
		parcels.geometry("boundary");
		hydrants.field("name");
		hydrants.field("working");
		hydrants.field("pressure");
		// hydrant.parcel is a reference join to parcel; in features it is written as a list of
		// URNs.
		hydrants.join("parcel", "reference", true, "parcel");
		hydrants.geometry("location");
		// label is computed from name, so name north gives P-north.
		parcels.derived("label", r -> "P-" + r.get("name"));
	}

	static Object at(Object json, Object... keys) {
		for (Object k : keys) {
			json = Host.send(json, "[]", k);
		}
		return json;
	}

	/** Nested ropes as lists. */
	static Object plain(Object v) {
		// Coordinate arrays are nested ropes, so this turns them recursively into Java lists.
		return v instanceof Rope ? ((Rope) v).items.stream().map(RecordsTest::plain).toList() : v;
	}

	static Object set(Coll c) {
		return Host.send(Host.global("sw", "rwo_set"), "new_from()", c);
	}

	/**
	 * Each dump passes the default json_crs and the shared world as the crs and world options.
	 */
	static Path dump(Object records, String name) {
		Path file = dir.resolve(name);
		Host.send(Host.global("krn", "json_collection_dumper"), "dump()", records, file.toString(),
			Host.sym("crs"), Host.send(Host.global("krn", "json_crs"), "default"), Host.sym("world"), world);
		return file;
	}

	@Test
	void recordSetConvertsToFeatureCollection() {
		define();
		Rec p = parcels.add("name", "north", "size", 120, "zone", Host.sym("residential"));
		Rec h = hydrants.add("name", "h1", "working", true, "pressure", 2.5, "parcel", p, "location", geometry("pseudo_point", 1, 2));
		// The first feature carries the dataset-qualified collection name gis.hydrant, the record
		// URN as id, plain fields as properties and the parcel join as a list of URNs.
		Object fc = Host.send(set(hydrants), "convert_to_json()");
		assertEquals("FeatureCollection", at(fc, "type"));
		Object f = at(fc, "features", 1);
		assertEquals("Feature", at(f, "type"));
		assertEquals("gis.hydrant", at(f, "feature_type"));
		assertEquals(h.urn(), at(f, "id"));
		assertEquals(List.of("h1", true, 2.5, List.of(p.urn())),
			List.of(at(f, "properties", "name"), at(f, "properties", "working"), at(f, "properties", "pressure"),
				Lib.elements(at(f, "properties", "parcel"))));
		// Geometry fields go into a geometry collection whose members carry GeoJSON type and field
		// name; the pseudo_point at (1, 2) gives [1.0, 2.0].
		Object g = at(f, "geometry", "geometries", 1);
		assertEquals(List.of("Point", "location", List.of(1.0, 2.0)), List.of(at(g, "type"), at(g, "name"), plain(at(g, "coordinates"))));
	}

	@Test
	void dumpWritesFeatureCollectionFile() throws Exception {
		define();
		Rec p = parcels.add("name", "north", "size", 120);
		Path file = dump(set(parcels), "parcels.json");
		// The dump must read back with json_parser, with the parcel URN as the first feature id.
		Object fc = Host.send(Host.global("krn", "json_parser"), "parse_file()", file.toString());
		assertEquals(p.urn(), at(fc, "features", 1, "id"));
		assertTrue(Files.readString(file).contains("\"north\""));
	}

	@Test
	void loadRecreatesRecordsAndJoins() {
		define();
		Rec p = parcels.add("name", "north", "size", 120, "zone", Host.sym("industrial"),
			"boundary", geometry("pseudo_area", 0, 0, 10, 0, 10, 10, 0, 0));
		hydrants.add("name", "h1", "working", false, "pressure", 2.5, "parcel", p, "location", geometry("pseudo_point", 1, 2));
		// Parcels and hydrants are dumped together; define() then replaces both collections, so
		// the load must recreate fields, read zone back as the string industrial, place geometries
		// in the shared world and restore the join both ways.
		Object both = Host.send(Host.global("sw", "composite_rwo_set"), "new_with()", set(parcels), set(hydrants));
		Path file = dump(both, "both.json");
		define();
		Object loader = Host.global("krn", "json_collection_loader");
		Host.send(loader, "load_from_file()", file.toString());
		assertEquals(List.of("north", 120, "industrial"), List.of(parcels.records.get(0).get("name"),
			parcels.records.get(0).get("size"), parcels.records.get(0).get("zone")));
		assertEquals(List.of("h1", false, 2.5), List.of(hydrants.records.get(0).get("name"),
			hydrants.records.get(0).get("working"), hydrants.records.get(0).get("pressure")));
		Object location = hydrants.records.get(0).get("location");
		assertSame(world, Host.send(location, "world"));
		assertEquals(List.of(1.0, 2.0), plain(at(Host.send(location, "convert_to_json()"), "coordinates")));
		assertEquals(List.of(List.of(List.of(0.0, 0.0), List.of(10.0, 0.0), List.of(10.0, 10.0), List.of(0.0, 0.0))),
			plain(at(Host.send(parcels.records.get(0).get("boundary"), "convert_to_json()"), "coordinates")));
		// The loaded hydrant's parcel is the loaded parcel itself, and that parcel's hydrants
		// inverse sees it.
		assertSame(parcels.records.get(0), hydrants.records.get(0).get("parcel"));
		assertEquals(List.of(hydrants.records.get(0)), Lib.elements(parcels.records.get(0).get("hydrants")));
	}

	@Test
	void featuresSkipFollowedOuterAndDictionaryJoinsAndUnsetValues() {
		Records.Dataset gis = Records.dataset("gis", world);
		Coll c = gis.collection("parcel");
		Coll link = gis.collection("link");
		// link is marked internal; neighbours runs via link and still appears, while remote runs
		// via the collection outer and is left out.
		link.internal = true;
		c.field("name");
		c.field("size");
		c.enumerated("zone");
		c.inverse("parts", "follow", "parcel", "whole");
		c.join("whole", "follow", true, "parcel");
		c.join("neighbours", "reference", false, "parcel").via(link);
		c.join("remote", "reference", false, "parcel").via(gis.collection("outer"));
		c.join("dd!join_owner", "reference", true, "parcel");
		c.join("note", "text", true, null);
		c.derived("label", r -> "P-" + r.get("name"));
		Rec p0 = c.add("name", "south");
		Rec p1 = c.add("name", "north", "zone", Host.sym("industrial"), "whole", p0, "neighbours", List.of(p0),
			"remote", List.of(p0), "dd!join_owner", p0, "note", "see map");
		Object props = at(Host.send(p1, "convert_to_json()"), "properties");
		// Keys come out in order name, zone, whole, neighbours, note, label: unset size is
		// dropped, as are the inverse follow parts, remote and the dd! join, and the derived label
		// comes last.
		assertEquals(List.of("name", "zone", "whole", "neighbours", "note", "label"), Lib.elements(Host.send(props, "keys")));
		assertEquals(List.of("industrial", List.of(p0.urn()), List.of(p0.urn()), "see map", "P-north"),
			List.of(at(props, "zone"), Lib.elements(at(props, "whole")), Lib.elements(at(props, "neighbours")),
				at(props, "note"), at(props, "label")));
		// A detached record converts to null rather than a feature.
		assertNull(Host.send(Host.send(c, "new_detached_record()"), "convert_to_json()"));
	}

	@Test
	void loaderRetriesFailedInsertsAndRaisesWhenSomeNeverInsertOrNoCollection() throws Exception {
		define();
		hydrants.add("name", "h1", "parcel", parcels.add("name", "north"));
		Object loader = Host.global("krn", "json_collection_loader");
		// The dump lists hydrants before the parcel they join.
		String file = dump(Host.send(Host.global("sw", "composite_rwo_set"), "new_with()", set(hydrants), set(parcels)),
			"retry.json").toString();
		define();
		// A hydrant inserts only once a parcel exists, so its first attempt fails and a retry
		// succeeds, leaving one record in each collection.
		hydrants.insertable = r -> !parcels.records.isEmpty();
		Host.send(loader, "load_from_file()", file);
		assertEquals(List.of(1, 1), List.of(parcels.records.size(), hydrants.records.size()));
		define();
		hydrants.insertable = r -> false;
		// With hydrants never insertable the load raises Unreliable insert, yet the parcel is
		// already inserted.
		ConditionError e = assertThrows(ConditionError.class, () -> Host.send(loader, "load_from_file()", file));
		assertTrue(e.getMessage().contains("Unreliable insert"));
		assertEquals(1, parcels.records.size());
		// A top-level array and a plain object are both rejected, since neither is a feature
		// collection.
		String plain = Files.writeString(dir.resolve("plain.json"), "[1, 2]").toString();
		e = assertThrows(ConditionError.class, () -> Host.send(loader, "load_from_file()", plain));
		assertTrue(e.getMessage().contains("Expected json_feature_collection"));
		String object = Files.writeString(dir.resolve("object.json"), "{\"name\": \"x\", \"n\": [1, 2]}").toString();
		e = assertThrows(ConditionError.class, () -> Host.send(loader, "load_from_file()", object));
		assertTrue(e.getMessage().contains("Expected json_feature_collection"));
	}

	@Test
	void joinsResolveInFileThenInDatasetAndSkipUnknownUrns() {
		define();
		Rec old = parcels.add("name", "old");
		Rec north = parcels.add("name", "north");
		Rec gone = parcels.add("name", "gone");
		hydrants.add("name", "h1", "parcel", north);
		hydrants.add("name", "h2", "parcel", old);
		hydrants.add("name", "h3", "parcel", gone);
		// Only north goes into the file with all three hydrants, so each of their parcel joins
		// must resolve another way.
		Object northOnly = Host.send(Host.global("sw", "rwo_set"), "new_with()", north);
		String file = dump(Host.send(Host.global("sw", "composite_rwo_set"), "new_with()", northOnly, set(hydrants)),
			"joins.json").toString();
		define();
		Rec oldInDataset = parcels.add("name", "old");
		Host.send(Host.global("krn", "json_collection_loader"), "load_from_file()", file);
		// h1 gets the north loaded from the file (index 1, after old), h2 gets the old parcel
		// added before loading, and h3's gone is in neither place, so its join stays null.
		assertEquals(java.util.Arrays.asList(parcels.records.get(1), oldInDataset, null),
			hydrants.records.stream().map(r -> r.get("parcel")).toList());
	}
}
